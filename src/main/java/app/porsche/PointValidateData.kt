/*
 * Gson-mapped point validation result; fixedAmount keeps its 0.0 default when the response lacks
 * that field.
 */
package app.porsche

import com.google.gson.annotations.SerializedName

class PointValidateData {
    /////////////////////////////////////////////////////// serialized member fields ///////////////////////////////////////////////////////
    @SerializedName("fixedAmount")
    var fixedAmount = 0.0
}
