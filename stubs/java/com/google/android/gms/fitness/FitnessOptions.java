// Stand-in for com.google.android.gms.fitness.FitnessOptions (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. It names the OAuth scopes
// that reading or writing a data type needs, for GoogleSignIn (stand-in) to ask for.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> mScopes;

    private FitnessOptions(List<Scope> scopes) {
        mScopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(mScopes);
    }

    public static final class Builder {
        private final List<Scope> mScopes = new ArrayList<>();

        /** A type "com.google.X" is read and written under the scopes fitness.X.read and fitness.X.write. */
        public Builder addDataType(DataType dataType, int access) {
            String area = dataType.getName().substring("com.google.".length());
            Scope scope = new Scope("https://www.googleapis.com/auth/fitness." + area + (access == ACCESS_WRITE ? ".write" : ".read"));
            if (!mScopes.contains(scope)) mScopes.add(scope);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new ArrayList<>(mScopes));
        }
    }
}
