/*
 * Holds the S3 bucket name, Cognito identity pool id and AWS region used elsewhere; the region is
 * parsed from its name when the class loads.
 */
package com.valvalix.instawash.common;

import com.amazonaws.regions.Regions;

public class AwsConfig {
    public static final String BUCKET_NAME = "sample-media-bucket";
    public static final String IDENTITY_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID";

    public static final Regions REGION = Regions.fromName("ap-northeast-2");
}
