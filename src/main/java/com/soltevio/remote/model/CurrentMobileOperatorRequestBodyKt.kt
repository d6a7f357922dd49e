/*
 * Maps domain entities to the request body. The offer type passes through unchanged, and the
 * operator is reduced to its id string. @file:JvmName sets the JVM class name that holds these
 * top-level functions.
 */
@file:JvmName("CurrentMobileOperatorRequestBodyKt")

package com.soltevio.remote.model

import domain.CurrentMobileOperatorEntity
import domain.MobileOperator

fun CurrentMobileOperatorEntity.fromEntity(): CurrentMobileOperatorRequestBody =
    CurrentMobileOperatorRequestBody(offerType, mobileOperator.fromEntity())

fun MobileOperator.fromEntity(): String = id
