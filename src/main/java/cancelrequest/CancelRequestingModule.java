/*
 * Builds the cancel-request objects: a WashRepository over a WashService, and the requesting view
 * model over that repository.
 */
package cancelrequest;

import api.WashService;

import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;

public class CancelRequestingModule {
    WashRepository newRepository(WashService washService) {
        return new WashRepository(washService);
    }

    ZalnoTecRequestingViewModel newViewModel(WashRepository repository) {
        return new ZalnoTecRequestingViewModel(repository);
    }
}
