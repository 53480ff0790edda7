/*
 * Bundles adapters for many unrelated interfaces into one class that keeps a single untyped
 * target. Each method casts target to the type it needs, so an instance serves only the methods
 * matching how it was built. The int constructor picks a target by area code, the Object
 * constructor takes one directly, and the no-arg constructor leaves it null. A method whose cast
 * does not match the target fails with ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import api.BaseClient;
import app.collect.BarcodeData;
import barcode.BarcodeSource;
import binder.BaseProxy;
import binder.ParcelWriter;
import cache.LruMap;
import compat.DelegateImpl;
import encoding.EncodingType;
import eventstore.EventStore;
import eventstore.SchemaHelper;
import eventstore.SchemaModule;
import flow.MutableStateHolder;
import graphics.InsetValues;
import inject.InstanceProvider;
import inject.ValueProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import manifest.UriRange;
import pdf.DocumentSource;
import remote.RemoteCall;
import segment.SegmentIndex;
import service.Request;
import service.ResultCallback;
import service.ServiceClient;
import service.ServiceStub;
import store.DataState;
import store.FinalState;
import store.ReadFailedState;
import store.StoreState;
import store.UninitializedState;
import tasks.CompletionSource;
import tasks.TaskImpl;
import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatHelper;
import widget.ViewUtils;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class MultiAdapter implements SegmentIndex, DocumentSource, EventStore.Function, ValueProvider, BarcodeSource, RemoteCall, InsetsListener {
    /**
     * Shared by all methods; its runtime type decides which of them work.
     */
    public Object target;

    /**
     * Always 0 whatever the argument; getBackoff, getSkipCount and getOffset below likewise return
     * 0.
     */
    @Override
    public long getRetryDelay(long l) {
        return 0;
    }

    @Override
    public long getBackoff(long exp, long l) {
        return 0;
    }

    /**
     * Ignores a and returns b unchanged.
     */
    @Override
    public long clampValue(long a, long b) {
        return b;
    }

    /**
     * Ignores positionMs, so every position maps to the same range held in target.
     */
    @Override
    public UriRange getSession(long positionMs) {
        return (UriRange) this.target;
    }

    @Override
    public long getSkipCount(long l, long durationUs) {
        return 0;
    }

    /**
     * Returns the most negative long plus one, fixed regardless of a and b.
     */
    @Override
    public long getMinValue(long a, long b) {
        return -9223372036854775807L;
    }

    /**
     * Area 11 gives a state holder starting at UninitializedState, used by getState and
     * updateState. Area 13 gives an AtomicBoolean set to false. Area 18 gives a nested adapter
     * built with 19, whose TaskImpl cancelPending needs. Every other code gives an LruMap built
     * with 5, 1.0f and false.
     */
    public MultiAdapter(int area) {
        switch (area) {
            case 11 -> {
                UninitializedState initial = UninitializedState.INSTANCE;
                this.target = new MutableStateHolder<>(initial);
            }
            case 13 -> this.target = new AtomicBoolean(false);
            case 18 -> this.target = new MultiAdapter(19);
            case 19 -> this.target = new TaskImpl<>();
            default -> this.target = new LruMap(5, 1.0f, false);
        }
    }

    /**
     * Valid only after the area-18 constructor: it reaches through the nested adapter to its
     * TaskImpl and passes null to setResult.
     */
    public void cancelPending() {
        ((TaskImpl<Void>) ((MultiAdapter) this.target).target).setResult(null);
    }

    @Override
    public long getOffset() {
        return 0;
    }

    /**
     * Step and available count are both fixed at 1.
     */
    @Override
    public long getStep(long l) {
        return 1;
    }

    @Override
    public long getAvailableCount(long l, long l1) {
        return 1;
    }

    /**
     * Reads the holder's field directly through its updater without locking; requires the area-11
     * constructor.
     */
    public StoreState getState() {
        MutableStateHolder<StoreState> holder = (MutableStateHolder<StoreState>) this.target;
        holder.getClass();
        Symbol nullSentinel = NullSurrogateKt.NULL;
        Object stored = MutableStateHolder.STATE_UPDATER.get(holder);
        // The holder keeps NullSurrogateKt.NULL in place of null, so it must be mapped back here
        // before casting.
        return stored == nullSentinel ? null : (StoreState) stored;
    }

    /**
     * Merges candidate into the stored state with a compare-and-set retry loop. Each pass reads
     * the current state, decides the next one and swaps it in. A concurrent change between the
     * read and the swap makes the pass retry rather than overwrite it.
     */
    public void updateState(StoreState candidate) {
        // A null candidate throws before the loop starts.
        Intrinsics.checkNotNullParameter(candidate, "newState");

        MutableStateHolder<StoreState> holder;
        boolean swapped;
        do {
            holder = (MutableStateHolder<StoreState>) this.target;
            holder.getClass();
            Symbol nullSentinel = NullSurrogateKt.NULL;
            Object current = MutableStateHolder.STATE_UPDATER.get(holder);
            if (current == nullSentinel) current = null;
            StoreState previous = (StoreState) current;

            StoreState next;
            // Failed-read and uninitialized states accept any candidate, whatever its version.
            if (previous instanceof ReadFailedState) {
                next = candidate;
            } else if (Intrinsics.areEqual(previous, UninitializedState.INSTANCE)) {
                next = candidate;
            } else if (previous instanceof DataState) {
                if (candidate.version > previous.version) next = candidate;
                else next = previous;
            } else if (previous instanceof FinalState) {
                next = previous;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // Values go back into sentinel form so the compare-and-set matches what the holder
            // actually stores.
            Object expected = previous == null ? nullSentinel : previous;
            Object update = next == null ? nullSentinel : next;
            // A false result means another thread changed the state after the read, so the loop
            // starts over with fresh data.
            swapped = holder.compareAndSet(expected, update);
        } while (!swapped);
    }

    /**
     * These settings methods need a target implementing WebSettingsBoundaryInterface, given
     * through the Object constructor; each call goes straight to the matching boundary method.
     */
    public boolean isAppLinkPolicyEnabled() {
        return ((WebSettingsBoundaryInterface) this.target).getEnterpriseAuthenticationAppLinkPolicyEnabled();
    }

    public void setAppLinkPolicyEnabled(boolean enabled) {
        ((WebSettingsBoundaryInterface) this.target).setEnterpriseAuthenticationAppLinkPolicyEnabled(enabled);
    }

    public int getForceDarkMode() {
        return ((WebSettingsBoundaryInterface) this.target).getForceDark();
    }

    public void setForceDarkMode(int mode) {
        ((WebSettingsBoundaryInterface) this.target).setForceDark(mode);
    }

    public void setForceDarkBehavior2(int behavior) {
        ((WebSettingsBoundaryInterface) this.target).setForceDarkBehavior(behavior);
    }

    public void setDarkeningAllowed(boolean allowed) {
        ((WebSettingsBoundaryInterface) this.target).setAlgorithmicDarkeningAllowed(allowed);
    }

    public boolean isDarkeningAllowed() {
        return ((WebSettingsBoundaryInterface) this.target).isAlgorithmicDarkeningAllowed();
    }

    public java.util.Set getOriginAllowListValues() {
        return ((WebSettingsBoundaryInterface) this.target).getRequestedWithHeaderOriginAllowList();
    }

    public void setOriginAllowList(java.util.Set originAllowList) {
        ((WebSettingsBoundaryInterface) this.target).setRequestedWithHeaderOriginAllowList(originAllowList);
    }

    /**
     * Positions the action mode bar and a status guard strip from the insets, then passes the
     * insets on, with the top zeroed when the guard takes that space.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        // c keeps the incoming top inset while top may drop to 0 below; a difference between them
        // triggers rebuilding the insets.
        int c = insets.getTop();
        DelegateImpl delegate = (DelegateImpl) this.target;
        int top = insets.getTop();
        boolean guardShown;
        View actionModeView = delegate.actionModeView;
        // Without an action mode view using margin layout params, no guard is shown and the top
        // inset is kept.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (delegate.actionModeView.isShown()) {
                // Both rects are created together on first use and reused on later passes.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect insetRect = delegate.tempRect1;
                Rect localRect = delegate.tempRect2;
                insetRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup subDecor = delegate.subDecor;
                Method fitMethod = ViewUtils.computeFitSystemWindowsMethod;
                // If the reflective method is absent or fails, the raw inset values stay in
                // insetRect and the failure is only logged.
                if (fitMethod != null) {
                    try {
                        fitMethod.invoke(subDecor, insetRect, localRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int rectTop = insetRect.top;
                int rectLeft = insetRect.left;
                int rectRight = insetRect.right;
                WeakHashMap<View, ViewAnimator> animators = ViewCompatHelper.animatorMap;
                InsetsCompat rootInsets = ViewCompatHelper.RootInsetsReader.getRootWindowInsets(delegate.subDecor);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                // The bar's margins follow the rect's top, left and right; marginsChanged records
                // whether new layout params must be applied.
                if (layoutParams.topMargin == rectTop && layoutParams.leftMargin == rectLeft
                        && layoutParams.rightMargin == rectRight) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = rectTop;
                    layoutParams.leftMargin = rectLeft;
                    layoutParams.rightMargin = rectRight;
                    marginsChanged = true;
                }
                Context context = delegate.context;
                // The guard is created once, hidden, as a full-width top strip as tall as the
                // bar's top margin, with side margins from the root insets. Afterwards it is
                // resized only when its height or side margins differ.
                if (rectTop > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, layoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams =
                                (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft
                                || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.statusGuard;
                guardShown = guard != null;
                // A color is chosen only while the guard is not yet visible: one resource for a
                // light status bar, another otherwise.
                if (guardShown && guard.getVisibility() != View.VISIBLE) {
                    View statusGuard = delegate.statusGuard;
                    statusGuard.setBackgroundColor(
                            (statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                    ? context.getColor(2131034118) : context.getColor(2131034117));
                }
                // Outside overlay mode the guard occupies the status bar area, so an incoming top
                // of 63 is passed on as 0.
                if (!delegate.overlayMode && guardShown) {
                    top = 0;
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                guardShown = false;
                marginsChanged = true;
            } else {
                guardShown = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            guardShown = false;
        }
        // Visibility is applied on every call, including when no action mode view exists, so the
        // guard hides once the bar is gone.
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(guardShown ? View.VISIBLE : View.GONE);
        }

        InsetsCompat result;
        // Only a changed top needs new insets. The builder is picked by API level, 34, 30, 29 or
        // older, copies the rest from insets and then replaces the system window insets.
        if (c != top) {
            int insetLeft = insets.getLeft();
            int insetRight = insets.getRight();
            int insetBottom = insets.getBottom();
            int currentSdkInt = Build.VERSION.SDK_INT;
            InsetsCompat.BuilderImpl statusBarInsetCompat;
            if (currentSdkInt >= 34) {
                statusBarInsetCompat = new InsetsCompat.Api34Builder(insets);
            } else if (currentSdkInt >= 30) {
                statusBarInsetCompat = new InsetsCompat.Api30Builder(insets);
            } else if (currentSdkInt >= 29) {
                statusBarInsetCompat = new InsetsCompat.Api29Builder(insets);
            } else {
                statusBarInsetCompat = new InsetsCompat.LegacyBuilder(insets);
            }
            statusBarInsetCompat.setSystemWindowInsets(InsetValues.of(insetLeft, top, insetRight, insetBottom));
            result = statusBarInsetCompat.build();
        } else {
            result = insets;
        }

        WeakHashMap<View, ViewAnimator> viewAnimators = ViewCompatHelper.animatorMap;
        WindowInsets platformInsets3 = result.toWindowInsets();
        // The view's own inset handling runs on the platform form, and a different result is
        // converted back. Without a platform form, the prepared insets are returned as they are.
        if (platformInsets3 != null) {
            WindowInsets applied = ViewCompatHelper.InsetsApplier.onApplyWindowInsets(v, platformInsets3);
            if (!applied.equals(platformInsets3)) {
                result = InsetsCompat.toInsetsCompat(applied, v);
            }
            return result;
        }
        return result;
    }

    /**
     * Groups cursor rows into the HashMap target by the id in column 0, adding an entry built from
     * columns 1 and 2 to that id's set. A set is created on an id's first row. The cursor is read
     * to its end and the result is always null.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EncodingType encoding = EventStore.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Long key = id;
            HashMap map = (HashMap) this.target;
            Set set = (Set) map.get(key);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public MultiAdapter(Object target) {
        this.target = target;
    }

    /**
     * Builds a new schema helper on every call, over the context held by the InstanceProvider
     * target, for the named database at version 4.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) this.target).instance;
        SchemaModule.Holder.INSTANCE.get();
        int version = 4;
        return new SchemaHelper(context, "com.google.android.datatransport.events", version);
    }


    @Override
    public android.graphics.Rect getBoundingRect() {
        // Null points give null; otherwise the smallest rectangle enclosing them, e.g. points
        // (2,5) and (8,1) give left 2, top 1, right 8, bottom 5. An empty array leaves left and
        // top at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE.
        BarcodeData barcode = (BarcodeData) this.target;
        if (barcode.points == null) return null;

        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;

        for (int i = 0; i < barcode.points.length; i++) {
            Point point = barcode.points[i];
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }

        return new android.graphics.Rect(minX, minY, maxX, maxY);
    }

    @Override
    public String getLabel() {
        return ((BarcodeData) this.target).label;
    }

    @Override
    public int getCount() {
        return ((BarcodeData) this.target).count;
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeData) this.target).points;
    }

    @Override
    public int getRotation() {
        return ((BarcodeData) this.target).rotation;
    }

    /**
     * Reported true unconditionally.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore core, String pwd) throws FileNotFoundException {
        // Opens the Uri in target read-only; a missing file throws FileNotFoundException before
        // core is used.
        android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor((Uri) this.target, "r");
        return core.h(fd, pwd);
    }

    /**
     * Sends the Request in target to the service as transaction code 2, with the completion source
     * wrapped as a callback binder. A Parcel is read back in write order, so reordering the token,
     * callback, request and trailing null binder changes what the receiver sees.
     */
    @Override
    public void writeToParcel(Object value, Object arg) {
        BaseClient parcel = (ServiceClient) value;
        CompletionSource callback = (CompletionSource) arg;

        ResultCallback wrapper = new ResultCallback(callback);
        BaseProxy service = (ServiceStub) parcel.getService();
        Request self = (Request) this.target;

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        ParcelWriter.writeBinder(data, wrapper);
        ParcelWriter.writeParcelable(data, self);
        ParcelWriter.writeBinder(data, null);
        service.transact(data, 2);
    }

    /**
     * Leaves target null; it must be assigned before any method that casts it.
     */
    public MultiAdapter() {}
}
