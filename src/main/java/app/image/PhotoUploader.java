package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.cognitoidentity.model.Credentials;
import com.amazonaws.services.cognitoidentity.model.GetCredentialsForIdentityRequest;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.valvalix.instawash.common.AwsConfig;
import com.valvalix.instawash.common.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.callback.ObjectResponseCallback;

/**
 * Uploads a photo to the app's storage bucket (AwsConfig) under the given key, signed in with the
 * Cognito identity and token that the backend hands out, and reports the stored image's URL on the
 * main thread. The setting aws.endpoint (a system property) points both services at another host.
 */
public class PhotoUploader {
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor();
    private static final String COGNITO_LOGIN = "cognito-identity.amazonaws.com";

    private final Context context;
    private final String token;
    private final String identityId;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PhotoUploader(Context context, String token, String identityId) {
        this.context = context.getApplicationContext();
        this.token = token;
        this.identityId = identityId;
    }

    /** Uploads the photo at path (a file path or a content/file uri) and reports its URL, or false. */
    public void upload(String key, String path, ObjectResponseCallback<String> callback) {
        UPLOADS.execute(() -> {
            String url = put(key, path, null);
            main.post(() -> callback.onResponse(url != null, url));
        });
    }

    /** As above, but first writes a JPEG copy of the photo to localFile and uploads that. */
    public void upload(String key, String path, String localFile, ObjectResponseCallback<String> callback) {
        UPLOADS.execute(() -> {
            String url = put(key, path, localFile);
            main.post(() -> callback.onResponse(url != null, url));
        });
    }

    /** Uploads the photo at the uri; the result says whether it went through and where it is. */
    public LiveData<AwsUploadImageResponse> upload(String key, String uri) {
        MutableLiveData<AwsUploadImageResponse> result = new MutableLiveData<>();
        UPLOADS.execute(() -> {
            String url = put(key, uri, null);
            result.postValue(new AwsUploadImageResponse(url != null, url));
        });
        return result;
    }

    private String put(String key, String path, String localFile) {
        try {
            File file = localFile == null ? readable(path) : jpegCopy(path, localFile);
            AmazonS3Client s3 = new AmazonS3Client(credentials(), Region.getRegion(AwsConfig.REGION));
            String endpoint = System.getProperty("aws.endpoint");
            if (endpoint != null) {
                s3.setEndpoint(endpoint);
                s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            }
            s3.putObject(AwsConfig.BUCKET_NAME, key, file);
            return s3.getUrl(AwsConfig.BUCKET_NAME, key).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private BasicSessionCredentials credentials() {
        AmazonCognitoIdentityClient cognito = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
        cognito.setRegion(Region.getRegion(AwsConfig.REGION));
        String endpoint = System.getProperty("aws.endpoint");
        if (endpoint != null) {
            cognito.setEndpoint(endpoint);
        }
        Credentials c = cognito.getCredentialsForIdentity(new GetCredentialsForIdentityRequest()
                .withIdentityId(identityId)
                .withLogins(Collections.singletonMap(COGNITO_LOGIN, token))).getCredentials();
        return new BasicSessionCredentials(c.getAccessKeyId(), c.getSecretKey(), c.getSessionToken());
    }

    /** The photo as a file: a path is used as it is, a uri is copied to the cache first. */
    private File readable(String path) throws Exception {
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new File(uri.getPath() != null ? uri.getPath() : path);
        }
        File copy = File.createTempFile("upload", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return copy;
    }

    private File jpegCopy(String path, String localFile) throws Exception {
        File source = readable(path);
        Bitmap bitmap = ImageUtils.loadImageWithSampleSize(source.getAbsolutePath());
        if (bitmap == null) {
            return source;
        }
        File target = new File(localFile);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return target;
    }
}
