package app.image

/**
 * Outcome of one photo upload to the storage bucket: whether it went through and, if so, the URL
 * of the stored image.
 */
data class AwsUploadImageResponse(
    val isSuccess: Boolean,
    val image: String?,
)
