// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.Job (the library is not served on Maven
// Central). A job to schedule: the JobService class that runs it, its tag, trigger and extras. Built with
// FirebaseJobDispatcher.newJobBuilder().
package com.firebase.jobdispatcher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Job implements JobParameters {
    private final String service;
    private final String tag;
    private final JobTrigger trigger;
    private final Bundle extras;

    Job(String service, String tag, JobTrigger trigger, Bundle extras) {
        this.service = service;
        this.tag = tag;
        this.trigger = trigger;
        this.extras = extras;
    }

    @NonNull
    @Override
    public String getService() {
        return service;
    }

    @NonNull
    @Override
    public String getTag() {
        return tag;
    }

    @NonNull
    public JobTrigger getTrigger() {
        return trigger;
    }

    @Nullable
    @Override
    public Bundle getExtras() {
        return extras;
    }

    public static final class Builder {
        private Class<? extends JobService> serviceClass;
        private String tag;
        private JobTrigger trigger = Trigger.NOW;
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** Jobs here start when scheduled, so no pending job of the same tag is left to replace. */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        /**
         * @throws IllegalStateException without a service class or a tag, as the library's validator
         */
        public Job build() {
            if (serviceClass == null) {
                throw new IllegalStateException("A job needs a service");
            }
            if (tag == null || tag.isEmpty()) {
                throw new IllegalStateException("A job needs a tag");
            }
            return new Job(serviceClass.getName(), tag, trigger, extras);
        }
    }
}
