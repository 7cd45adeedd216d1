/*
 * Options object for the Api it serves, carrying one optional api string. Instances come from the
 * nested builder, and NO_OPTIONS is built with no string set. Equality and hash use only that
 * string, so two options with the same string, or with none set, are interchangeable. toBundle
 * writes the string under the key api only when it is set.
 */
package app.telemetry;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public class ApiOptions implements Api.ApiOptions.Optional, Api.ApiOptions {

    public static final ApiOptions NO_OPTIONS = builder().build();

    private final String api;

    ApiOptions( String api ) {
        this.api = api;
    }

    public static ApiOptionsBuilder builder() {
        return new ApiOptionsBuilder();
    }

    @Override
    public final boolean equals( Object o ) {
        if( o == this ) {
            return true;
        } else if( !(o instanceof ApiOptions ) ) {
            return false;
        } else {
            ApiOptions o1 = ( ApiOptions )o;

            return ObjectHelper.equal( this.api, o1.api );
        }
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashCode( new Object[]{ this.api } );
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if( this.api != null ) {
            bundle.putString( "api", this.api );
        }

        return bundle;
    }

    public static class ApiOptionsBuilder {
        private String api;

        private ApiOptionsBuilder() {}

        public ApiOptionsBuilder setApi( String api ) {
            this.api = api;
            return this;
        }

        /**
         * Builds ApiOptions.
         */
        public ApiOptions build() {
            return new ApiOptions( this.api );
        }
    }
}
