// Stand-in for com.google.android.gms.fitness.HistoryClient (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. The stand-in's Google
// Fit keeps the data sets inserted for each account in memory while the process lives, and takes them
// only for a Google account of the device that granted the data type's write scope (GoogleSignIn
// stand-in); otherwise the insert fails with SIGN_IN_REQUIRED. The host's part reads what it holds.
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HistoryClient {
    /** The data sets inserted for each account (by name, lower case), oldest first. */
    private static final Map<String, List<DataSet>> sInserted = new HashMap<>();

    private final Context mContext;
    private final GoogleSignInAccount mAccount;

    HistoryClient(Activity activity, GoogleSignInAccount account) {
        mContext = activity.getApplicationContext();
        mAccount = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        FitnessOptions write = FitnessOptions.builder().addDataType(dataSet.getDataType(), FitnessOptions.ACCESS_WRITE).build();
        String name = GoogleSignIn.standInGrantedAccount(mContext, mAccount, write.getImpliedScopes());
        if (name == null)
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        synchronized (sInserted) {
            if (!sInserted.containsKey(name)) sInserted.put(name, new ArrayList<DataSet>());
            sInserted.get(name).add(dataSet);
        }
        return Tasks.forResult(null);
    }

    /** The host's part: the data sets Google Fit holds for the account, oldest first. */
    public static List<DataSet> standInInserted(String accountName) {
        synchronized (sInserted) {
            List<DataSet> sets = sInserted.get(accountName.toLowerCase(Locale.ROOT));
            return sets == null ? new ArrayList<DataSet>() : new ArrayList<>(sets);
        }
    }
}
