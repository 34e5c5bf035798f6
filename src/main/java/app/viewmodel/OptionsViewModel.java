/*
 * Loads and saves settings through SettingsClient. The loading flag and message text go to
 * SafeViewModel's mutable holders, and the fetched option map goes to resultLiveData. Each request
 * sets loading to true before calling the repository, and both callbacks reset it to false. Errors
 * and save outcomes arrive as text in the result holder, while a successful load arrives only as a
 * map.
 */
package app.viewmodel;

import settings.SettingsClient;

import viewmodel.SafeViewModel;

import androidx.lifecycle.A_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.x_2;

import callbacks.ResultCallback;

import app.jsonrpc2.JsonRpcError;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import g8.Intrinsics;

import java.util.Map;

public final class OptionsViewModel extends SafeViewModel {

    private final SavedStateHandle savedStateHandle;

    private final SettingsClient repository;
    private final A_2 resultLiveData;

    public OptionsViewModel(SettingsClient repository, SavedStateHandle savedStateHandle) {
        Intrinsics.h(repository, "repository");
        Intrinsics.h(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;
        this.resultLiveData = new A_2();
    }

    /**
     * Returns the same resultLiveData object, typed as x_2.
     */
    public final x_2 getResults() {
        return this.resultLiveData;
    }

    public final void loadOptions() {
        getMutableLoading().setValue(Boolean.TRUE);
        this.repository.fetchAll(new ResultCallback() {
            @Override
            public void onError(JsonRpcError error) {
                Intrinsics.h(error, "error");
                OptionsViewModel.this.getMutableLoading().setValue(Boolean.FALSE);
                // The error message is converted with toString before being stored as the result
                // text.
                OptionsViewModel.this.getMutableResult().setValue(error.getMessage().toString());
            }

            @Override
            public void onSuccess(Object obj) {
                // The result is cast to Map, so a payload of any other type throws
                // ClassCastException here.
                handleModel((Map) obj);
            }

            public void handleModel(Map model) {
                Intrinsics.h(model, "model");
                OptionsViewModel.this.getMutableLoading().setValue(Boolean.FALSE);
                OptionsViewModel.this.resultLiveData.n(model);
            }
        });
    }

    public final void saveOption(String group, String option, String value) {
        Intrinsics.h(group, "group");
        Intrinsics.h(option, "option");
        Intrinsics.h(value, "value");
        getMutableLoading().setValue(Boolean.TRUE);
        this.repository.setOption(group, option, value, new ResultCallback() {
            @Override
            public void onError(JsonRpcError error) {
                Intrinsics.h(error, "error");
                OptionsViewModel.this.getMutableLoading().setValue(Boolean.FALSE);
                OptionsViewModel.this.getMutableResult().setValue(error.getMessage().toString());
            }

            @Override
            public void onSuccess(Object obj) {
                // The result is unboxed as a Boolean. A null payload throws NullPointerException,
                // and a payload of another type throws ClassCastException.
                handleResult(((Boolean) obj).booleanValue());
            }

            public void handleResult(boolean model) {
                OptionsViewModel.this.getMutableLoading().setValue(Boolean.FALSE);
                // true selects the success string and false the failure string. Either one is
                // looked up through the application context.
                OptionsViewModel.this.getMutableResult().setValue(SMApplication.Companion.getInstance().getContext().getString(model ? R.string.success : R.string.failure));
            }
        });
    }
}
