/*
 * Gathers several small callbacks behind one class whose int kind, set at construction, selects
 * behaviour. It serves as a ViewModel factory, a Glide lifecycle that starts listeners at once, a
 * frame waiter, and a profile-installer callback that logs result codes. Static helpers sit
 * alongside: serialising an EventRecord to JSON, validating a calendar item style resource, and
 * creating a navigation back stack entry with a fresh id. Instances share no state beyond kind.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavDestination;

import ui.BaseActivity;
import app.intrinsics.Checks;
import app.metrics.EventRecord;
import app.profiles.DiagnosticsCallback;
import app.shape.CornerSize;
import app.shape.ShapeModel;
import app.ui.attrs.AttrIds;
import app.viewmodel.HostViewModel;

import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.material.resources.MaterialResources;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper implements ViewModelProvider.Factory, com.bumptech.glide.manager.Lifecycle, FrameWaiter, DiagnosticsCallback {
    /**
     * Read by create, onResultReceived and onDiagnosticReceived: 10 and 8 choose the view model,
     * and 26 silences both logging callbacks.
     */
    public final int kind;

    // The view model created depends on the kind this instance was built with
    @Override
    public ViewModel create(Class cls) {
        switch (kind) {
            case 10:
                return new NavControllerViewModel();
            case 8:
                return new HostViewModel();
            // Any kind other than 10 or 8 falls back to FragmentManagerViewModel.
            default:
                return new FragmentManagerViewModel(true);
        }
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures; an unknown
        // package name throws NameNotFoundException to the caller.
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 64);
        return packageInfo.signatures;
    }

    @Override
    public void removeListener(LifecycleListener glideRequest) {
    }

    @Override
    public void registerSelf(BaseActivity baseActivity)
    {
    }

    public AppHelper(int kind, Object unused)
    {
        this.kind = kind;
    }

    public AppHelper(Object p1, int kind, Object unused)
    {
        this.kind = kind;
    }

    public AppHelper(int kind)
    {
        this.kind = kind;
    }

    @Override
    public void onResultReceived(int i, Serializable serializable) {
        // Kind 26 drops every result, and all other kinds log it under the ProfileInstaller tag.
        switch (this.kind)
        {
            case 26:
                break;
            default:
                String str2;
                // Code 9, and any code outside 1 to 11, maps to an empty message.
                switch (i)
                {
                    case 1:
                        str2 = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str2 = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str2 = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str2 = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str2 = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str2 = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str2 = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str2 = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        str2 = "";
                        break;
                }
                // Codes 6, 7 and 8 log at error level with the payload cast to Throwable, so for
                // them the serializable must be a Throwable or null or the cast throws
                // ClassCastException. For example, code 7 logs RESULT_IO_EXCEPTION with its stack
                // trace.
                if (i == 6 || i == 7 || i == 8) {
                    Log.e("ProfileInstaller", str2, (Throwable) serializable);
                    break;
                }
                // Every other code logs at debug level without the payload.
                Log.d("ProfileInstaller", str2);
                break;
        }
    }

    @Override
    public void onDiagnosticReceived() {
        // Same kind 26 gate as onResultReceived.
        switch (this.kind)
        {
            case 26:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    public boolean isSupported(CharSequence charSequence) {
        return false;
    }

    @Override
    public void addListener(LifecycleListener glideRequest) {
        // Calls onStart immediately and keeps no reference, so this lifecycle behaves as if it
        // were permanently started.
        glideRequest.onStart();
    }

    private void reset() {
    }

    private void handleResult(int result, Serializable data) {
    }

    /**
     * Produces {"name": ..., "data": {...}}, copying data's entries one by one; keys and values
     * are cast to String, so any other type throws ClassCastException.
     */
    public static String toJson(EventRecord request) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", request.name);
        JSONObject jsonObject2 = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) request.data.entrySet()) {
            jsonObject2.put((String) entry.getKey(), (String) entry.getValue());
        }
        jsonObject.put("data", jsonObject2);
        String jsonString = jsonObject.toString(0);
        Checks.checkValue(jsonString, "jsonObject.toString(0)");
        return jsonString;
    }

    public static AppHelper createCalendarItemStyle(Context context, int i) {
        // A style resource id of 0 is rejected with IllegalArgumentException before any attribute
        // is read.
        Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, AttrIds.attrGroupO);
        // Attribute indexes 0, 2, 1 and 3 become the left, top, right and bottom of the inset
        // rectangle, each defaulting to 0 when absent.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 9);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);
        ShapeModel.create(context, resourceId, resourceId2, new CornerSize(0)).build();
        // Recycled before the checks below, which only need the values already copied into rect.
        obtainStyledAttributes.recycle();
        AppHelper style = new AppHelper(25);
        // Any negative inset throws IllegalArgumentException here, after the style object exists;
        // for example, a left offset of -4 fails at this check.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return style;
    }

    /**
     * Only destination and hostLifecycleState go through checkParam; context, bundle and
     * viewModelProvider are passed on as given.
     */
    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination destination, Bundle bundle, Lifecycle.State hostLifecycleState, NavControllerViewModel viewModelProvider) {
        // A new random UUID string per call gives each back stack entry its own id.
        String uuid = UUID.randomUUID().toString();
        Checks.checkValue(uuid, "randomUUID().toString()");
        Checks.checkParam(destination, "destination");
        Checks.checkParam(hostLifecycleState, "hostLifecycleState");
        return new NavBackStackEntry(context, destination, bundle, hostLifecycleState, viewModelProvider, uuid, null);
    }
}
