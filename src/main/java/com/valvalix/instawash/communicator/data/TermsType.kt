/*
 * Lists the four kinds of terms document, one enum constant per kind.
 */
package com.valvalix.instawash.communicator.data

enum class TermsType {

    TERMS,
    PRIVACY,
    LOCATION,
    SUBSCRIPTION_WASH_POLICY

}
