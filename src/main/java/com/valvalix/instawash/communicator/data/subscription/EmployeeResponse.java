/*
 * Wraps the "employees" JSON array as a list of ReserveEmployeeData and passes it between
 * components as a Parcelable.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeeResponse implements Parcelable {

    @SerializedName("employees")
    private ArrayList<ReserveEmployeeData> employees;

    /**
     * createTypedArrayList rebuilds each element with ReserveEmployeeData.CREATOR and pairs with
     * writeTypedList below. Both sides use the typed-list form, so no class name is stored for
     * each element.
     */
    protected EmployeeResponse(Parcel in) {
        employees = in.createTypedArrayList(ReserveEmployeeData.CREATOR);
    }

    public ArrayList<ReserveEmployeeData> getEmployees() {
        return employees;
    }

    /**
     * Replaces the list reference, and the next writeToParcel writes whatever list is set here.
     */
    public void setEmployees(ArrayList<ReserveEmployeeData> employees) {
        this.employees = employees;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(employees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmployeeResponse> CREATOR = new Creator<EmployeeResponse>() {
        @Override
        public EmployeeResponse createFromParcel(Parcel in) {
            return new EmployeeResponse(in);
        }

        @Override
        public EmployeeResponse[] newArray(int size) {
            return new EmployeeResponse[size];
        }
    };
}
