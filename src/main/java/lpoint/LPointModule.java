package lpoint;

import android.content.Context;

import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointRepository;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;

import app.payment.LPointApiService;

/**
 * Bindings of the L.POINT screen (LPointActivity): the repository over the L.POINT API service,
 * then the view model over the repository. Like the other payment-point modules it is handed to
 * the component builder with a Context.
 */
public class LPointModule {
    private final Context context;

    public LPointModule(Context context) {
        this.context = context;
    }

    public LPointRepository provideLPointModel(LPointApiService apiService) {
        return new LPointRepository(apiService);
    }

    public LPointViewModel provideLPointViewModel(LPointRepository model) {
        return new LPointViewModel(model);
    }
}
