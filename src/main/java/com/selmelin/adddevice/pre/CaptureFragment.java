/*
 * Hosts a camera barcode scanner in a fragment: onCreateView inflates the capture layout, then
 * initViews finds the preview, viewfinder and torch views and creates a DefaultCameraScan that
 * reports decoded results back here. Frame analysis is switched on in onResume and off in onPause,
 * and the scanner is released in onDestroyView. Layout and view ids come from public getters a
 * subclass can override.
 */
package com.selmelin.adddevice.pre;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.R;
import com.king.zxing.ViewfinderView;

public class CaptureFragment extends Fragment implements CameraScan.OnScanResultCallback {

    public View rootView;
    public PreviewView surfaceView;
    public ViewfinderView viewfinderView;
    public View torchView;
    public CameraScan scanner;

    public int getTorchId() {
        return R.id.ivFlashlight;
    }

    public int getSurfaceViewId() {
        return R.id.previewView;
    }

    public int getLayoutId() {
        return R.layout.zxl_capture;
    }

    public boolean isInflateEnabled() {
        return true;
    }

    /**
     * Must run after rootView is set; a subclass that turns off inflation has to assign rootView
     * first, or the first lookup throws NullPointerException.
     */
    public void initViews() {
        surfaceView = rootView.findViewById(getSurfaceViewId());

        if (R.id.viewfinderView != 0) {
            viewfinderView = rootView.findViewById(R.id.viewfinderView);
        }

        // An override returning 0 skips the torch lookup; otherwise the torch control starts
        // invisible.
        int torchId = getTorchId();
        if (torchId != 0) {
            torchView = rootView.findViewById(torchId);
            torchView.setVisibility(View.INVISIBLE);
        }

        // Decoded results come back through onScanResultCallback on this fragment.
        scanner = new DefaultCameraScan(this, surfaceView);
        scanner.setOnScanResultCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getLayoutId();

        if (isInflateEnabled()){
            // Inflated without attaching to the container; the fragment manager adds the returned
            // view itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scanner.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanner.setAnalyzeImage(false);
    }

    @Override
    public void onResume(){
        super.onResume();
        scanner.setAnalyzeImage(true);
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
