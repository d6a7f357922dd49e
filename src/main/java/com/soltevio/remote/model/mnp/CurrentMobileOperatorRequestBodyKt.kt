/*
 * Maps a current-operator entity to the request body. The nested operator is reduced to its id, so
 * its name is not sent.
 */
@file:JvmName("CurrentMobileOperatorRequestBodyKt")

package com.soltevio.remote.model.mnp

import app.operator2.CurrentMobileOperatorEntity
import app.operator2.MobileOperatorEntity

fun CurrentMobileOperatorEntity.fromEntity() = CurrentMobileOperatorRequestBody(
    offerType = offerType,
    mobileOperatorId = mobileOperator.fromEntity()
)

fun MobileOperatorEntity.fromEntity() = this.id
