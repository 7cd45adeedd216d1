/*
 * Loads product details and the subscription product list through ProductInfoApi and forwards each
 * result to one ProductInfoListener. The two requests report through separate success and failure
 * methods, so a caller can tell which load failed. The constructor creates the API from the shared
 * Retrofit client. A callback that arrives while no listener is set is ignored, and errors become
 * text through the inherited getErrorMessage.
 */
package app.subscription.presenter;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionResponse;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductPresenter extends BaseErrorHandler {

    private ProductInfoApi api;
    private ProductInfoApi.ProductInfoListener listener;

    public ProductPresenter(Context context) {
        super(context);
        api = RetrofitClientProvider.getClient(context).create(ProductInfoApi.class);
    }

    public ProductInfoApi.ProductInfoListener getListener() {
        return listener;
    }

    public void setListener(ProductInfoApi.ProductInfoListener listener) {
        this.listener = listener;
    }

    public void requestInfo(int productId) {

        // This uses the same enqueueWithRetry overload as EmployeePresenter, without the extra int
        // argument that OrderPresenter passes.
        ApiCallUtil.enqueueWithRetry(api.repoProductInfo(productId), new Callback<DetailInfoData>() {
            @Override
            public void onResponse(Call<DetailInfoData> call, Response<DetailInfoData> response) {
                if (listener == null) return;

                // A successful status with a null body is treated like an HTTP error and goes to
                // onInfoLoadFailed.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onInfoLoaded(response.body());
                } else {
                    listener.onInfoLoadFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<DetailInfoData> call, Throwable t) {
                if (listener != null) {
                    listener.onInfoLoadFailed(getErrorMessage(null, t));
                }
            }
        });
    }

    public void requestSubscription(int orderCnt) {

        ApiCallUtil.enqueueWithRetry(api.repoSubscriptionProducts(orderCnt), new Callback<SubscriptionResponse>() {
            @Override
            public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                if (listener == null) return;

                if (response.isSuccessful() && response.body() != null) {
                    // Only the body is checked for null, so getDatas() may still hand the listener
                    // a null list.
                    listener.onProductsLoaded(response.body().getDatas());
                } else {
                    listener.onProductsLoadFailed(getErrorMessage(response, null));
                }
            }

            // Transport failures such as a timeout report through the same onProductsLoadFailed
            // path as error statuses.
            @Override
            public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                if (listener != null) {
                    listener.onProductsLoadFailed(getErrorMessage(null, t));
                }
            }
        });
    }
}
