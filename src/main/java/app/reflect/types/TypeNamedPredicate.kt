package app.reflect.types

import builtins.KnownNames
import resolution.qualifiedNameOf
import typesystem.ConcreteType

// True when the type's classifier is the one named by KnownNames.targetName.
val TypeNamedPredicate: (ConcreteType) -> Boolean = {
    val classifier = it.typeConstructor().declaration()
    if (classifier == null) {
        false
    } else {
        val target = KnownNames.targetName
        // The short-name comparison runs first, so the qualified name is computed only when it
        // matches.
        classifier.name == target.shortName() && qualifiedNameOf(classifier) == target
    }
}
