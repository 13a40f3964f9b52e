// Stand-in for Firebase's com.google.firebase.FirebaseOptions and its Builder.
package com.google.firebase;

public final class FirebaseOptions {
    private final String projectId, applicationId, apiKey, databaseUrl, storageBucket;

    private FirebaseOptions(Builder b) {
        projectId = b.projectId;
        applicationId = b.applicationId;
        apiKey = b.apiKey;
        databaseUrl = b.databaseUrl;
        storageBucket = b.storageBucket;
    }

    public String getProjectId() { return projectId; }
    public String getApplicationId() { return applicationId; }
    public String getApiKey() { return apiKey; }
    public String getDatabaseUrl() { return databaseUrl; }
    public String getStorageBucket() { return storageBucket; }

    public static final class Builder {
        private String projectId, applicationId, apiKey, databaseUrl, storageBucket;

        public Builder setProjectId(String v) { projectId = v; return this; }
        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setApiKey(String v) { apiKey = v; return this; }
        public Builder setDatabaseUrl(String v) { databaseUrl = v; return this; }
        public Builder setStorageBucket(String v) { storageBucket = v; return this; }

        public FirebaseOptions build() {
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("ApplicationId must be set.");
            return new FirebaseOptions(this);
        }
    }
}
