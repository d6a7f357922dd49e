/*
 * Gives this file's top-level function the JVM class name BenefitsSection. BenefitsList stacks one
 * bodyMedium text per string, spaced by listSpacing.
 */
@file:JvmName("BenefitsSection")

package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.listSpacing

/**
 * The price plan's benefits, one line each, in the order given.
 */
@Composable
fun BenefitsList(benefits: List<String>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(listSpacing())) {
        // An empty list gives an empty column. A duplicate string is drawn once for each time it
        // appears.
        benefits.forEach { benefit ->
            Text(benefit, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
