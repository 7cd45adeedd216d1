package app.callback

/**
 * General callback interface for result.
 *
 * @param T Callback object.
 */
interface ResultCallback<T> {
    /**
     * Called on the case in the process.
     *
     * @param result Process result.
     */
    fun onSuccess(result: T?)

    /**
     * Called on the case that handle other error in the process.
     *
     * @param errorCode Error code for the process.
     * @param errorDescription Error description for the process.
     */
    fun onError(errorCode: Int, errorDescription: String)

    /**
     * Called on the case the error in process.
     *
     * @param errorCode Error code for the process.
     * @param errorDescription Error description for the process.
     */
    fun onFailure(errorCode: Int, errorDescription: String)
}
