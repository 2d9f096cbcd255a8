/*
 * Shows a PDF as one bitmap per page in a RecyclerView. loadSource either starts DownloadService
 * for sources beginning with "http" or renders a local or asset path directly. Download results
 * come back through the broadcast receiver registered in the constructor, and onComplete starts
 * rendering. RenderTask opens the file with PdfRenderer on a background thread, renders every page
 * into its own list and reports progress from 50 to 100, then on the main thread swaps those
 * bitmaps into the list the adapter shares. In page-turn mode, show and hide move one page and
 * resync the label and slider. The callback must be set before any load, because every event
 * handler calls it without a null check.
 */
package com.module.pdfloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pdfloader.adapter.PdfPagesAdapter;
import com.module.pdfloader.downloadmanager.DownloadResultBroadcast;
import com.module.pdfloader.downloadmanager.DownloadService;
import com.module.pdfloader.layoutmanager.PdfPageLayoutManager;
import com.module.pdfloader.widgets.AbsControllerBar;
import com.module.pdfloader.widgets.SlideBlock;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;
import xlog.setup.LogConfig;
import pdf.adapter.PdfViewRef;
import pdf.adapter.PdfViewSlideListener;
import pdf.callback.DownloadListener;
import pdf.callback.DownloadStateListener;
import pdf.callback.PageController;
import pdf.reflect.AssetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfView extends FrameLayout implements DownloadListener, PageController {

    public static final int FIRST_PAGE = 0;

    public RecyclerView contentView;
    /**
     * The page being rendered; it is open only between openPage and close inside RenderTask.
     */
    public PdfRenderer.Page page;
    public FrameLayout buttonGroup;
    public SlideBlock slideBlock;
    public PdfPagesAdapter pagesAdapter;
    public ViewGroup rootView;
    /**
     * Divisor in the render scale computed in RenderTask; the attribute default is 3.
     */
    public int quality;
    public String source;
    public ParcelFileDescriptor fileDescriptor;
    public boolean turnPage;
    public Intent downloadIntent;
    public List<Bitmap> bitmaps;
    public int pageCount;
    /**
     * Zero-based index of the visible page; getPageLabel adds one for display.
     */
    public int currentPage;
    public PdfPageLayoutManager layoutManager;
    public DownloadStateListener callback;
    public DownloadResultBroadcast resultReceiver;
    public RenderTask renderTask;
    //是否已渲染完全
    public boolean rendered;
    public PdfRenderer renderer;

    public PdfView(@NonNull Context context) {
        this(context, null);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads quality and turnPage from the XML attributes, with defaults 3 and true; the
        // TypedArray is recycled in finally even if reading throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PdfView, 0, 0);
        try {
            quality = typedArray.getInteger(R.styleable.PdfView_quality, 3);
            turnPage = typedArray.getBoolean(R.styleable.PdfView_isTurnPage, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
        // The receiver only hears "DOWN_LOAD_ACTION" broadcasts, which DownloadService sends
        // restricted to this package, so it is registered as not exported.
        resultReceiver = new DownloadResultBroadcast();
        resultReceiver.listener = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DOWN_LOAD_ACTION");
        ContextCompat.registerReceiver(getContext(), resultReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pdf_view, this);
        rootView = findViewById(R.id.pdf_root_view);
        buttonGroup = findViewById(R.id.button_group);
        contentView = findViewById(R.id.content_rv);
        slideBlock = findViewById(R.id.slide_block);
        layoutManager = new PdfPageLayoutManager(getContext(), RecyclerView.VERTICAL);
        layoutManager.controller = new PdfViewRef(this);
        // Page-turn mode uses the snapping layout manager with the buttons and slider; otherwise a
        // plain linear list scrolls freely and the controls are hidden.
        if (turnPage) {
            buttonGroup.setVisibility(VISIBLE);
            slideBlock.setVisibility(VISIBLE);
            contentView.setLayoutManager(layoutManager);
        } else {
            buttonGroup.setVisibility(GONE);
            slideBlock.setVisibility(GONE);
            contentView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // This list is shared with the adapter by reference; only onPostExecute changes it, on the
        // main thread, and then notifies the adapter.
        bitmaps = new ArrayList<>();
        pagesAdapter = new PdfPagesAdapter(getContext(), bitmaps, this, turnPage);
        contentView.setAdapter(pagesAdapter);
        // The layout must place an AbsControllerBar as the first child of buttonGroup, because
        // getOperateView casts child 0; this view is added to the bar's controller list.
        AbsControllerBar operateView = getOperateView();
        if (operateView.pageControllers != null) {
            operateView.pageControllers.add(this);
        }
        slideBlock.setScrollSlideListener(new PdfViewSlideListener(this));
    }

    @Override
    public void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public void onError() {
        callback.onError();
    }

    /**
     * State 1 broadcasts are ignored here; rendering waits for onComplete.
     */
    @Override
    public void onFileReady(String url) {
    }

    //下一页
    @Override
    public void show() {
        // With no snapped view the index starts at -1, so the next page is 0. Example: snapped at
        // 2 of 5 items gives 3, which is below 5, so currentPage becomes 3. At position 4, 5 is
        // not below 5, and nothing scrolls.
        View snapView = layoutManager.snapHelper.findSnapView(layoutManager);
        int currentItem;
        if (snapView == null) {
            currentItem = -1;
        } else {
            currentItem = layoutManager.getPosition(snapView);
        }
        currentPage = currentItem;
        currentItem++;
        if (currentItem < layoutManager.getItemCount()) {
            currentPage++;
            scrollToCurrentPage();
        }
    }

    @Override
    public void onComplete(String source) {
        this.source = source;
        // The source is stored even when empty, but an empty source starts no render.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        startRender();
    }

    @Override
    public void onStage(int stage) {
        // Download stages reach the callback as onRetry with the stage number.
        callback.onRetry(stage);
    }

    //上一页
    @Override
    public void hide() {
        // Example: snapped at 3 moves currentPage to 2; snapped at 0 gives -1, which fails the
        // check, so currentPage stays 0.
        View snapView = layoutManager.snapHelper.findSnapView(layoutManager);
        int currentItem;
        if (snapView == null) {
            currentItem = -1;
        } else {
            currentItem = layoutManager.getPosition(snapView);
        }
        currentPage = currentItem;
        currentItem--;
        if (currentItem >= 0) {
            currentPage--;
            scrollToCurrentPage();
        }
    }

    private AbsControllerBar getOperateView() {
        return (AbsControllerBar) buttonGroup.getChildAt(0);
    }

    public final String getPageLabel() {
        // The left-to-right evaluation adds 1 as an integer before joining strings, so currentPage
        // 2 with 10 pages gives "3/10", not "21/10".
        return currentPage + 1 + "/" + pageCount;
    }

    public void loadSource(String source) {
        // The list is hidden first, so an empty source leaves it hidden. Sources starting with
        // "http", including https, go to DownloadService; anything else is rendered as a path.
        contentView.setVisibility(GONE);
        if (TextUtils.isEmpty(source)) {
            return;
        }
        if (source.startsWith("http")) {
            downloadIntent = new Intent(getContext(), DownloadService.class);
            downloadIntent.putExtra("DOWNLOAD_URL_KEY", source);
            getContext().startService(downloadIntent);
        } else {
            this.source = source;
            startRender();
        }
    }

    public final void startRender() {
        // Only the newest task may finish. cancel(true) makes isCancelled true in the old task,
        // and AsyncTask then skips its onPostExecute, so its pages never reach the adapter.
        if (renderTask != null) {
            renderTask.cancel(true);
            renderTask = null;
        }
        renderTask = new RenderTask();
        renderTask.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class RenderTask extends AsyncTask<Void, Integer, Boolean> {

        // The pages of this task alone; the adapter's list takes them on the main thread.
        private final List<Bitmap> pages = new ArrayList<>();

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                // Reset so the label after a new render reads "1/N".
                currentPage = 0;
                // The previous document's renderer and file are closed before the next one opens.
                if (renderer != null) {
                    renderer.close();
                    renderer = null;
                }
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                }
                // Any exception from opening the file or the renderer falls to the catch below and
                // is reported as an error.
                renderer = new PdfRenderer(getFileDescriptor());
                pageCount = renderer.getPageCount();
                for (int i = 0; i < pageCount; i++) {
                    // Checked before each page, so a cancelled task stops at a page boundary and
                    // returns false.
                    if (isCancelled()) {
                        return false;
                    }
                    page = renderer.openPage(i);
                    // Integer scale of densityDpi/(quality*72), at least 1. Example: 480 dpi at
                    // quality 3 gives 480/216 = 2, doubling the page's point size; 160 dpi gives
                    // 0, raised to 1. A quality of 0 throws ArithmeticException, which the catch
                    // below turns into an error.
                    int step = Math.max(1, getResources().getDisplayMetrics().densityDpi / (quality * 72));
                    Bitmap bitmap = Bitmap.createBitmap(step * page.getWidth(), step * page.getHeight(), Bitmap.Config.ARGB_8888);
                    // With no clip and no transform, the whole page is scaled to fill the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next opens.
                    page.close();
                    pages.add(bitmap);
                    // Rendering covers 50 to 100 percent. Example: page 1 of 4 gives 50 + 0.25 *
                    // 50 = 62, and the last page always gives 100. The call runs on the background
                    // thread.
                    callback.onProgress((int) (50d + ((double) (i + 1) / pageCount * 50)));
                }
                rendered = true;
                // A successful render is reported to the callback through onCancel, from the
                // background thread.
                callback.onCancel();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                String message = CommonUtils.appendExceptionMessage(e, new StringBuilder().append("error: "));
                Log.e("PdfView", message);
            }
            // Reached only through the catch. onPostExecute then receives false and calls onError
            // again.
            callback.onError();
            return false;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread. The adapter is told here because the shared list was filled
            // here, from this task's own pages.
            if (aBoolean) {
                bitmaps.clear();
                bitmaps.addAll(pages);
                getOperateView().setThePageNumber(getPageLabel());
                pagesAdapter.notifyDataSetChanged();
                contentView.setVisibility(VISIBLE);
            } else {
                callback.onError();
            }
        }
    }

    private ParcelFileDescriptor getFileDescriptor() {
        try {
            // A source containing "asset" anywhere is resolved through AssetUtils; any other is
            // opened as a file path. On failure the field keeps whatever it held before.
            fileDescriptor = ParcelFileDescriptor.open(source.contains("asset") ? AssetUtils.getAssetFile(getContext(), source) : new File(source), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileDescriptor;
    }

    /**
     * 滚动到当前页并同步页码和滑块
     */
    public final void scrollToCurrentPage() {
        // The slider offset is the list height divided by the page count, using integer division.
        // Example: height 2000 with 7 pages gives 285 per page, so page 3 sits at 855.
        layoutManager.scrollToPosition(currentPage);
        getOperateView().setThePageNumber(getPageLabel());
        int itemHeight = contentView.getHeight() / (pageCount);
        float slideY = currentPage * itemHeight;
        slideBlock.setTranslationY(slideY);
    }

    //设置下一页文字
    public void setNextText(String nextText) {
        // Does nothing if the text is null or the bar is missing.
        if (buttonGroup != null && nextText != null) {
            AbsControllerBar operateBar = (AbsControllerBar) buttonGroup.getChildAt(0);
            if (operateBar != null) {
                operateBar.setNextText(nextText);
            }
        }
    }

    //设置上一页文字
    public void setPreviousText(String previousText) {
        if (buttonGroup != null && previousText != null) {
            AbsControllerBar operateBar = (AbsControllerBar) buttonGroup.getChildAt(0);
            if (operateBar != null) {
                operateBar.setPreviousText(previousText);
            }
        }
    }

    //设置回调
    public void setIOpenPdfCallback(DownloadStateListener callback) {
        // Set this before loadSource, because the download and render handlers call it unchecked.
        this.callback = callback;
    }

    /**
     * Replaces any existing bar, so the new one becomes child 0, which getOperateView reads. The
     * size is set after addView, because adding the view is what gives it layout params.
     */
    public void setPDFController(AbsControllerBar operateBar) {
        if (buttonGroup != null && operateBar != null) {
            buttonGroup.removeAllViews();
            buttonGroup.addView(operateBar, 0);
            operateBar.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            operateBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            if (operateBar.pageControllers != null) {
                operateBar.pageControllers.add(this);
            }
        }
    }
}
