/*
 * Stand-in for cc.shinichi.library.ImagePreview (full-screen image viewer with zoom, a UI library that
 * no registry here serves): start() shows the images in a full-screen dialog, one page each, from the
 * chosen index; pinch zooms the page's image and a tap closes the viewer.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Activity context;
    private final List<String> imageList = new ArrayList<>();
    private int index = 0;
    private boolean showDownButton = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Activity context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * The flag is stored but never read in this stub, so no download button ever appears, unlike
     * the library, which shows a button to save the current image while it is set.
     */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public void start() {
        // A missing context or an empty image list makes start() return silently in this stub,
        // unlike the library, which throws IllegalArgumentException for either.
        if (context == null || imageList.isEmpty()) return;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<String> images = new ArrayList<>(imageList);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(image).load(images.get(position)).into(image);
                final ScaleGestureDetector zoom = new ScaleGestureDetector(container.getContext(),
                        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            @Override
                            public boolean onScale(ScaleGestureDetector detector) {
                                float scale = Math.max(1f, Math.min(image.getScaleX() * detector.getScaleFactor(), 5f));
                                image.setScaleX(scale);
                                image.setScaleY(scale);
                                return true;
                            }
                        });
                final GestureDetector tap = new GestureDetector(container.getContext(),
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                dialog.dismiss();
                                return true;
                            }
                        });
                image.setOnTouchListener((v, event) -> {
                    zoom.onTouchEvent(event);
                    tap.onTouchEvent(event);
                    return true;
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.min(index, images.size() - 1));
        dialog.setContentView(pager);
        dialog.show();
    }
}
