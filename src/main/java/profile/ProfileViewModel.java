/*
 * Exposes profile data to the UI by calling ProfileRepository and publishing each reply into
 * observable holders. The holders for the access list and the picture list are built through i_2.b
 * factories, and each factory starts its own request as it builds the holder. getCombinedState
 * pairs those two sources into a SubscriptionInfo. Single pictures and uploads go to their own
 * holders. Every request first raises the loading flag inherited from SafeViewModel. On success it
 * lowers the flag and publishes the cast payload; on error it lowers the flag and writes the error
 * message to the shared result.
 */
package profile;

import android.net.Uri;

import androidx.lifecycle.A_2;
import androidx.lifecycle.x_2;

import callbacks.ResultCallback;

import com.cyvitec.sm.model.ListAccess;
import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.ListPictures.Pictures.Picture;
import com.cyvitec.sm.model.SubscriptionInfo;

import app.jsonrpc2.JsonRpcError;

import app.navigation.LiveDataExtensionsKt;

import repository.ProfileRepository;

import S7.h_2;
import S7.i_2;

import viewmodel.PictureResult;
import viewmodel.SafeViewModel;

public class ProfileViewModel extends SafeViewModel {
    /**
     * One repository per view model; every request below goes through it and reports back via a
     * ResultCallback.
     */
    private final ProfileRepository repository = new ProfileRepository();
    /**
     * The factory builds the picture-list holder and calls loadSubscription at once, so the first
     * request is tied to the factory running. That request's onSuccess later reaches this same
     * holder through getSubscriptionState.
     */
    private final h_2 subscriptionState = i_2.b(new f8.a_2() {
        @Override
        public final A_2 z() {
            A_2 navigationHandler = new A_2();
            loadSubscription();

            return navigationHandler;
        }
    });
    private final A_2 pictureState = new A_2();
    private final A_2 uploadState = new A_2();
    /**
     * Same pattern for the access list: running this factory starts loadProfile.
     */
    private final h_2 profileState = i_2.b(new f8.a_2() {
        @Override
        public final A_2 z() {
            A_2 lifecycle = new A_2();

            loadProfile();
            return lifecycle;
        }
    });

    /**
     * The cast matches the A_2 instance the factory above returns.
     */
    private A_2 getSubscriptionState() {
        return (A_2) subscriptionState.getValue();
    }

    /**
     * Loading is raised before the call and lowered in both callback branches, so a reply of
     * either kind clears it.
     */
    private void loadProfile() {
        getMutableLoading().setValue(true);

        repository.getListAccess(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // A payload that is not a ListAccess fails this cast with a ClassCastException.
                c((ListAccess) data);
            }

            @Override
            public void onError(JsonRpcError error) {
                getMutableLoading().setValue(false);
                getMutableResult().setValue(error.getMessage());
            }

            public void c(ListAccess model) {
                getMutableLoading().setValue(false);
                getProfileState().n(model);

            }
        });
    }

    /**
     * Widens the A_2 holder to x_2, the type combineLiveData takes.
     */
    private x_2 getProfileSource() {
        return getProfileState();
    }

    private x_2 getSubscriptionSource() {
        return getSubscriptionState();
    }


    private A_2 getProfileState() {
        return (A_2) profileState.getValue();
    }

    public final ProfileRepository getRepository() {
        return repository;
    }

    public final x_2 getUploadState() {
        return uploadState;
    }

    /**
     * Public so the UI can refresh the picture list; the 3 goes to getListPictures unchanged. All
     * requests share one loading flag, so when requests overlap, the first to finish clears it
     * while the others are still pending.
     */
    public final void loadSubscription() {
        getMutableLoading().setValue(Boolean.TRUE);

        repository.getListPictures(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                c((ListPictures) data);
            }

            @Override
            public void onError(JsonRpcError error) {
                getMutableLoading().setValue(Boolean.FALSE);
                getMutableResult().setValue(error.getMessage());
            }

            public void c(ListPictures model) {
                getMutableLoading().setValue(Boolean.FALSE);
                getSubscriptionState().n(model);
            }
        }, 3);
    }

    /**
     * Fetches one picture by key and wraps it in a PictureResult before publishing it to
     * pictureState.
     */
    public final void loadPicture(String pictureKey) {
        getMutableLoading().setValue(true);

        repository.getPicture(pictureKey, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                c((Picture) data);
            }

            @Override
            public void onError(JsonRpcError error) {
                getMutableLoading().setValue(false);
                getMutableResult().setValue(error.getMessage());
            }

            public void c(Picture model) {
                getMutableLoading().setValue(false);
                pictureState.n(new PictureResult(model));
            }
        });
    }

    /**
     * combineLiveData gets subscription first and profile second, which is why the lambda casts a
     * to ListPictures and b to ListAccess. Swapping the two sources would make both casts fail.
     */
    public final androidx.lifecycle.LiveData getCombinedState() {
        return LiveDataExtensionsKt.combineLiveData(getSubscriptionSource(), getProfileSource(), new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object a, Object b) {
                return new SubscriptionInfo((ListPictures) a, (ListAccess) b);
            }
        });
    }

    /**
     * The uploaded Picture goes to uploadState, a separate holder from pictureState, so observers
     * of each see only their own replies.
     */
    public final void uploadPicture(Uri imageUri, String profileImageType) {
        getMutableLoading().setValue(true);

        repository.uploadPicture(imageUri, profileImageType, new ResultCallback() {

            @Override
            public void onSuccess(Object data) {
                c((Picture) data);
            }

            @Override
            public void onError(JsonRpcError error) {
                getMutableLoading().postValue(false);
                getMutableResult().postValue(error.getMessage());
            }

            public void c(Picture model) {
                getMutableLoading().setValue(false);
                uploadState.n(new PictureResult(model));
            }
        });
    }

    public final x_2 getPictureState() {
        return pictureState;
    }
}
