/*
 * Combines two LiveData sources into a MediatorLiveData whose value is recomputed from both
 * current values, but only after each source has emitted at least once. Two readiness flags,
 * shared by small local function classes, record which sources have fired. Each source's observer
 * sets its flag and then runs a shared recompute step that reads both sources' current values and
 * publishes onChange's result.
 */
package app.navigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public abstract class LiveDataExtensionsKt {
    /**
     * Example: source emits 1, so nothing is published; other emits "a", so result becomes
     * onChange(1, "a"); source emits 2, so result becomes onChange(2, "a"). The flags are never
     * reset, and the sources are observed only while result itself has an active observer.
     */
    public static final MediatorLiveData combineLiveData(LiveData source, LiveData other, Function2 onChange) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Ref.BooleanRef firstReady = new Ref.BooleanRef();
        Ref.BooleanRef secondReady = new Ref.BooleanRef();
        MediatorLiveData result = new MediatorLiveData();
        final class Combine extends Lambda implements Function0 {
            Combine() {
                super(0);
            }

            public final void recompute() {
                // The values are read from the sources rather than taken from the observer
                // argument, so both sides reflect their latest state.
                Object first = source.getValue();
                Object second = other.getValue();
                if (firstReady.element && secondReady.element) {
                    // If either ready source currently holds null, these checks throw
                    // NullPointerException instead of passing null to onChange.
                    Intrinsics.checkNotNull(first);
                    Intrinsics.checkNotNull(second);
                    result.setValue(onChange.invoke(first, second));
                }
            }

            @Override
            public Object invoke() {
                recompute();
                return Unit.INSTANCE;
            }
        }
        // Created before the observers because both capture it and call it after setting their
        // flag.
        Combine combine = new Combine();
        final class SetFirst extends Lambda implements Function1 {
            SetFirst() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                markFirstReady(obj);
                return Unit.INSTANCE;
            }

            public final void markFirstReady(Object value) {
                firstReady.element = true;
                combine.invoke();
            }
        }
        SetFirst setFirst = new SetFirst();
        result.addSource(source, new FunctionObserver(setFirst));
        final class SetSecond extends Lambda implements Function1 {
            SetSecond() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                markSecondReady(obj);
                return Unit.INSTANCE;
            }

            public final void markSecondReady(Object value) {
                secondReady.element = true;
                combine.invoke();
            }
        }
        SetSecond setSecond = new SetSecond();
        result.addSource(other, new FunctionObserver(setSecond));
        return result;
    }
}
