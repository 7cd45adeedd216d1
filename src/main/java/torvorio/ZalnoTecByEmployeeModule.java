/*
 * Builds the order model around the API service, and the view model around that model.
 */
package torvorio;

import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel;

import app.prefs.HeaderPreferences;

import api.ZalnoTecByEmployeeInfoApiService;

public class ZalnoTecByEmployeeModule {

    ZalnoTecByEmployeeInfoModel createInfoModel(
            ZalnoTecByEmployeeInfoApiService api) {
        return new ZalnoTecByEmployeeInfoModelImpl(api);


    }


    ZalnoTecByEmployeeInfoViewModel createViewModel(
            ZalnoTecByEmployeeInfoModel zalnoTecByEmployeeInfoModel,HeaderPreferences headerPreferences) {

        // The isLevelUser flag is read once, at construction, so later changes to the stored user
        // data do not reach an existing view model.
        return new ZalnoTecByEmployeeInfoViewModel(zalnoTecByEmployeeInfoModel ,headerPreferences.getUserData().isLevelUser());
    }

}
