/*
 * Arranges pictures from an ImageGridAdapter in a grid of three columns. In grid mode exactly four
 * pictures use two by two instead, and a single picture is sized on its own. setAdapter caps the
 * list, works out rows and columns, adds or removes child views to match the count and stores the
 * shown list in mImageInfo. onMeasure and onLayout then read that list to size the cells and place
 * each child by row and column. Child views are created through the adapter and cached in
 * imageViews, so later adapters reuse them. When the list is longer than the cap, the last cell
 * shows how many remain.
 */
package com.zalrevo.panoworld.sapp.views.imagegridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrevo.panoworld.sapp.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridView extends ViewGroup {

    /**
     * 填充
     */
    public static final int MODE_FILL = 0;
    /**
     * 网格
     */
    public static final int MODE_GRID = 1;

    /**
     * These defaults are in dp and are converted to pixels in the constructor before XML
     * attributes can override them.
     */
    private int singleImageSize = 180;
    private float singleImageRatio = 1.0f;
    /**
     * A cap of zero or less lets setAdapter show every picture.
     */
    private int maxImageSize = 9;
    private int gridSpacing = 3;
    private int mode = MODE_FILL;
    //图片数量格子数量
    private int columnCount;
    private int rowCount;
    //图片宽度
    private int gridWidth;
    //图片高度
    private int gridHeight;
    //图片原数据
    private List<String> mImageInfo;
    //列表
    private List<ImageView> imageViews;

    private ImageGridAdapter mAdapter;

    public ImageGridView(final Context context) {
        this(context, null);
    }

    public ImageGridView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageGridView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // init default size
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converted first so the pixel values serve as defaults for the XML lookups; at density
        // 2.0 the 3 dp spacing becomes 6 px and 180 dp becomes 360 px.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, dm);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, dm);

        // get values from XML
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageGridView);
        gridSpacing = (int) typedArray.getDimension(R.styleable.ImageGridView_igv_gridSpacing, gridSpacing);
        singleImageSize = typedArray.getDimensionPixelSize(R.styleable.ImageGridView_igv_singleImageSize, singleImageSize);
        singleImageRatio = typedArray.getFloat(R.styleable.ImageGridView_igv_singleImageRatio, singleImageRatio);
        maxImageSize = typedArray.getInt(R.styleable.ImageGridView_igv_maxSize, maxImageSize);
        mode = typedArray.getInt(R.styleable.ImageGridView_igv_mode, mode);
        // Returns the TypedArray to the system, so it must not be read after this.
        typedArray.recycle();
        imageViews = new ArrayList<ImageView>();
    }

    public void setAdapter(ImageGridAdapter adapter) {
        this.mAdapter = adapter;
        //获取图片原数据
        List urls = mAdapter.getUrls();
        //图片为空，隐藏列表列表
        if (urls == null || urls.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        //展示列表
        setVisibility(View.VISIBLE);
        int length = urls.size();
        final int imgMaxSize = maxImageSize;
        //放超过最大图片数，列表数取最大数
        if (imgMaxSize > 0 && length > imgMaxSize) {
            length = imgMaxSize;
            urls = urls.subList(0, length);
        }
        //图片行数--》默认行数为所以总行数
        rowCount = length / 3 + (length % 3 == 0 ? 0 : 1);
        columnCount = 3;
        //网格模式
        if (mode == MODE_GRID) {
            // Fill mode keeps three columns even for four pictures, giving rows of 3 and 1.
            if (length == 4) {
                rowCount = 2;
                columnCount = 2;
            }
        }
        // The count shown last time decides whether children are removed or added.
        int oldViewCount = mImageInfo == null ? 0 : mImageInfo.size();
        int newViewCount = length;
        //新老图片对比
        if (oldViewCount >= newViewCount) {//图片减少
            // Surplus children are dropped from the end, but their views stay in imageViews for
            // later reuse.
            removeViews(newViewCount, oldViewCount - newViewCount);
            for (int i = 0; i < newViewCount; i++) {
                ImageView imageView = getImageView(i);
                if (imageView != null) {
                    mAdapter.loadImage(imageView, i, mAdapter.getUrls().get(i));
                }
            }
        } else if (oldViewCount < newViewCount) {//图片增加
            // getImageView creates and caches a view when the index is past the cache, and loads
            // its picture as well.
            for (int i = oldViewCount; i < newViewCount; i++) {
                ImageView imageView = getImageView(i);
                if (imageView != null) {
                    addView(imageView, generateDefaultLayoutParams());
                } else {
                    return;
                }
            }
            // Views that already existed are reloaded because their positions now map to items of
            // the new list.
            for (int i = 0; i < oldViewCount; i++) {
                ImageView imageView = getImageView(i);
                if (imageView != null) {
                    mAdapter.loadImage(imageView, i, mAdapter.getUrls().get(i));
                }
            }
        }
        //如果超出规定列表数，显示多出的数量
        if (mAdapter.getUrls().size() > maxImageSize) {
            View view = getChildAt(maxImageSize - 1);
            if (view instanceof ImageViewWrapper) {
                ImageViewWrapper imageView = (ImageViewWrapper) view;
                imageView.setMoreNum(mAdapter.getUrls().size() - maxImageSize);
            }
        } else if (maxImageSize > 0 && maxImageSize <= imageViews.size()) {
            View view = imageViews.get(maxImageSize - 1);
            if (view instanceof ImageViewWrapper) {
                ((ImageViewWrapper) view).setMoreNum(0);
            }
        }
        //列表赋值
        mImageInfo = urls;
    }

    /**
     * Returns the cached view for a position, or creates, wires and caches a new one. New
     * positions must be requested in increasing order so the index in imageViews matches the
     * position.
     */
    private ImageView getImageView(final int position) {
        ImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            imageView = mAdapter.generateImageView(getContext());
            // The handler captures this position, so a reused view keeps reporting the index it
            // was created for.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    //处理图片点击事件
                    mAdapter.onImageItemClick(getContext(), ImageGridView.this, position, mAdapter.getUrls());
                }
            });
            imageViews.add(imageView);
        }

        // Loads the picture on every call, whether the view was cached or new.
        mAdapter.loadImage(imageView, position, mAdapter.getUrls().get(position));
        return imageView;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured first so that a single picture's own measured size can cap its
        // cell below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (mImageInfo == null || mImageInfo.size() <= 0) {
            return;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft() - getPaddingRight();
        //当列表数等于一的时候
        if (mImageInfo.size() == 1) {
            ImageViewWrapper imageView = (ImageViewWrapper) getChildAt(0);
            int maxWidth = singleImageSize;
            // For one picture, the wrapper gets the single-image limit and is told to size itself.
            // The cell then takes the smaller of its measured size and that limit in each
            // direction.
            imageView.maxHeight = maxWidth;
            imageView.isAdaptSelf = true;
            gridWidth = Math.min(imageView.getMeasuredWidth(), maxWidth);
            gridHeight = Math.min(imageView.getMeasuredHeight(), maxWidth);
        } else {
            // Three cells and two gaps fill the width: 966 px with 6 px spacing gives (966 - 12) /
            // 3 = 318 px cells. The same size is used in two-column mode.
            gridWidth = (width - gridSpacing * 2) / 3;
            gridHeight = (width - gridSpacing * 2) / 3;
        }

        // Only the used columns and rows count, so two columns of 318 with 6 spacing measure 642
        // plus horizontal padding.
        final int imageWidth = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
        final int imageHeight = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(imageWidth, imageHeight);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Nothing is placed until setAdapter has stored a list.
        if (mImageInfo == null) {
            return;
        }
        int count = mImageInfo.size();

        for (int i = 0; i < count; i++) {
            ImageView childView = (ImageView) getChildAt(i);
            // Fills row by row; with three columns, index 4 is at row 1, column 1, with left =
            // gridWidth + gridSpacing + left padding.
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int childLeft = columnNum * (gridWidth + gridSpacing) + getPaddingLeft();
            int childTop = rowNum * (gridHeight + gridSpacing) + getPaddingTop();
            int childRight = childLeft + gridWidth;
            int childBottom = childTop + gridHeight;
            childView.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    // Setter And Getter
    public void setGridSpacing(final int gridSpacing) {
        // Taken in pixels with no dp conversion and used at the next measure and layout.
        this.gridSpacing = gridSpacing;
    }

    public void setSingleImageSize(final int singleImageSize) {
        // In pixels, and read only when onMeasure sizes a single picture.
        this.singleImageSize = singleImageSize;
    }

    public void setSingleImageRatio(final float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setMaxSize(final int maxImageSize) {
        // Applied the next time setAdapter runs; zero or less turns off the cap.
        this.maxImageSize = maxImageSize;
    }

    public int getMaxSize() {
        return this.maxImageSize;
    }
}
