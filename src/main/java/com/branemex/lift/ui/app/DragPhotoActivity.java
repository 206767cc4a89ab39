/*
 * Full-screen viewer that zooms one network image out of a thumbnail and back into it. The caller
 * passes the image URL and the thumbnail's left, top, width and height on screen. After the first
 * layout these values give the start scales and centre offsets that all three animations share.
 * Entering animates the photo view from the thumbnail's place to full size, while back or a tap
 * reverses that and a drag-out reported by the view moves it to the thumbnail position; both
 * closing paths finish the activity with no window transition. The image is decoded on a
 * background thread and set on the main thread.
 */
package com.branemex.lift.ui.app;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branemex.lift.R;
import com.branemex.lift.widget.view.DragPhotoView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DragPhotoActivity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * One view per URL; every animation here works on element 0, and the list only ever holds the
     * single "image" extra.
     */
    private DragPhotoView[] photoViews;
    private List<String> imageUrls;

    int thumbLeft;//缩略图的left
    int thumbTop;//缩略图的top
    int thumbHeight;//缩略图的Height
    int thumbWidth;//缩略图的Width
    int thumbCenterX;//缩略图中心x
    int thumbCenterY;//缩略图中心y
    /**
     * Example: a 200 px wide thumbnail over a 1000 px wide view gives a start scale of 0.2.
     */
    private float startScaleX;//开始动画时的scaleX
    private float startScaleY;//开始动画时的scaleY
    /**
     * Example: thumbnail left 100 and width 200 give a centre of 200; a view at x 0 that is 1000
     * wide has its centre at 500, so offsetX is -300.
     */
    private float offsetX; //初始位置中心点与最终位置中心点的差值
    private float offsetY; //初始位置中心点与最终位置中心点的差值
    private float photoHeight;//图片最初始的真实高度
    private float photoWidth;//图片最初始的真实宽度

    //view关闭的动画效果
    private void animateDismiss(final DragPhotoView photoView, float dx, float dy, float translationXRatio, float translationYRatio) {
        // Runs when the view reports a drag-out. The view is first placed at a position derived
        // from the drag offset and the start scale, then its X and Y are each animated over 300 ms
        // toward the thumbnail.
        photoView.prepareExit();
        float upScale = startScaleX;
        // Example: dx 50, photoWidth 1000 and a start scale of 0.2 give 50 + 500 - 100 = 450; Y is
        // worked out the same way with startScaleY.
        float pivotX = dx + (photoWidth / 2) - (photoWidth * upScale / 2);//真实缩放的view的中心点x
        float pivotY = dy + (photoHeight / 2) - (photoHeight * startScaleY / 2);//真实缩放的view的中心点y
        photoView.setX(pivotX);
        photoView.setY(pivotY);
        float currentCenterX = photoView.getX() + (thumbWidth / 2); //实时中心x
        float currentCenterY = photoView.getY() + (thumbHeight / 2); //实时中心y
        // Adding these moves to the current X and Y makes the end positions thumbCenterX -
        // thumbWidth / 2 and thumbCenterY - thumbHeight / 2, which equal thumbLeft and thumbTop
        // because both halves use the same integer division; with the numbers above, X runs from
        // 450 to 100.
        float endMoveX = thumbCenterX - currentCenterX; //x移动的总距离
        float endMoveY = thumbCenterY - currentCenterY; //y移动的总距离

        float startTranslationX = photoView.getX();
        float endTranslationX = photoView.getX() + endMoveX;
        float startTranslationY = photoView.getY();
        float endTranslationY = photoView.getY() + endMoveY;

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startTranslationX, endTranslationX);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(startTranslationY, endTranslationY);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setY((Float) animation.getAnimatedValue());
            }
        });
        // Only the Y animator has an end listener; both animators run for 300 ms, and when the Y
        // one ends the activity closes with transitions disabled.
        valueAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                DragPhotoActivity.this.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator1.setDuration(300);
        valueAnimator1.start();
    }

    //view进入的动画
    private void animateEnter() {
        // Starts four 300 ms animators at once on the first view: X and Y from their current
        // values to 0, and each scale from its start value to 1, so the view grows from where
        // onGlobalLayout placed it.
        final DragPhotoView photoView = photoViews[0];
        ValueAnimator translationXAnimator = ValueAnimator.ofFloat(photoView.getX(), 0);
        translationXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setX((Float) animation.getAnimatedValue());
            }
        });
        translationXAnimator.setDuration(300);
        translationXAnimator.start();
        ValueAnimator translationYAnimator = ValueAnimator.ofFloat(photoView.getY(), 0);
        translationYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setY((Float) animation.getAnimatedValue());
            }
        });
        translationYAnimator.setDuration(300);
        translationYAnimator.start();
        // This animator drives scaleY, from startScaleY to 1, and the one below drives scaleX.
        ValueAnimator scaleXAnimator = ValueAnimator.ofFloat(startScaleY, 1);
        scaleXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        scaleXAnimator.setDuration(300);
        scaleXAnimator.start();
        ValueAnimator scaleYAnimator = ValueAnimator.ofFloat(startScaleX, 1);
        scaleYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleX((Float) animation.getAnimatedValue());
            }
        });
        scaleYAnimator.setDuration(300);
        scaleYAnimator.start();
    }

    //view缩回原来的位置
    private void animateReturnToThumbnail() {
        // Reverses the entry: X and Y run from 0 to offsetX and offsetY, and both scales run from
        // 1 back to their start values, all over 300 ms; only the scaleX animator carries the end
        // listener that finishes the activity.
        final DragPhotoView photoView = photoViews[0];

        ValueAnimator transitionXAnimator = ValueAnimator.ofFloat(0, offsetX);
        transitionXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setX((Float) animation.getAnimatedValue());
            }
        });
        transitionXAnimator.setDuration(300);
        transitionXAnimator.start();
        ValueAnimator transitionYAnimator = ValueAnimator.ofFloat(0, offsetY);
        transitionYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setY((Float) animation.getAnimatedValue());
            }
        });
        transitionYAnimator.setDuration(300);
        transitionYAnimator.start();
        ValueAnimator translationYAnimator = ValueAnimator.ofFloat(1, startScaleY);
        translationYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        translationYAnimator.setDuration(300);
        translationYAnimator.start();

        ValueAnimator translationXAnimator = ValueAnimator.ofFloat(1, startScaleX);
        translationXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleX((Float) animation.getAnimatedValue());
            }
        });
        translationXAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                DragPhotoActivity.this.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationXAnimator.setDuration(300);
        translationXAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once; the activity finishes when the return animation
        // ends.
        animateReturnToThumbnail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before the content view, and from API 21 the status bar is also
        // painted black.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drag_photo);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        imageUrls = new ArrayList<>();
        // Only the "image" extra is shown, so the list, the view array and the pager each hold one
        // item.
        imageUrls.add(getIntent().getStringExtra("image"));
        photoViews = new DragPhotoView[imageUrls.size()];
        for (int i = 0; i < photoViews.length; i++) {
            // Each page is inflated from its own layout with no parent; a tap runs the same return
            // animation as back, and a drag-out runs animateDismiss with the values the view
            // reports.
            photoViews[i] = (DragPhotoView) View.inflate(this, R.layout.item_drag_photo_view, null);
            photoViews[i].setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(DragPhotoView view) {
                    animateReturnToThumbnail();
                }
            });
            photoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(final DragPhotoView view, float translationX, float translationY, float showRatio, float rotation) {
                    animateDismiss(view, translationX, translationY, showRatio, rotation);
                }
            });
        }

        //使用子线程异步加载网络图片
        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                for (int i = 0; i < photoViews.length; i++) {
                    try {
                        URL url = new URL(imageUrls.get(i));
                        // Load errors are only printed, and a failed image stays empty. The view
                        // takes the decoded image on the main thread.
                        final DragPhotoView photoView = photoViews[i];
                        final Bitmap bitmap = BitmapFactory.decodeStream(url.openStream());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                photoView.setImageBitmap(bitmap);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        // The download runs alongside the layout and entry animation below, so the bitmap can
        // arrive before or after them.
        new Thread(runnable).start();

        //给viewpager设置adapter
        viewPager.setAdapter(new PagerAdapter() {

            // The pages are the prebuilt views themselves, so each view is its own key object and
            // is added or removed by position without being recreated.
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(photoViews[position]);
                return photoViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews[position]);
            }
        });
        // Waits for the first layout so the view has a real size and screen location; the listener
        // removes itself at once, so later layouts do not repeat the setup or restart the entry
        // animation.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Missing thumbnail extras default to 0, which makes the start scales 0 and moves
                // the target centre to the screen's top-left corner.
                thumbLeft = getIntent().getIntExtra("left", 0);
                thumbTop = getIntent().getIntExtra("top", 0);
                thumbHeight = getIntent().getIntExtra("height", 0);
                thumbWidth = getIntent().getIntExtra("width", 0);
                thumbCenterX = thumbLeft + thumbWidth / 2;
                thumbCenterY = thumbTop + thumbHeight / 2;

                int[] location = new int[2];
                ImageView imageView = photoViews[0];
                imageView.getLocationOnScreen(location);
                photoHeight = imageView.getHeight();
                photoWidth = imageView.getWidth();
                // photoWidth and photoHeight are floats, so these are float divisions; the X and Y
                // scales differ when the thumbnail's shape differs from the view's.
                startScaleX = thumbWidth / photoWidth;
                startScaleY = thumbHeight / photoHeight;
                float currentCenterX = location[0] + photoWidth / 2;
                float currentCenterY = location[1] + photoHeight / 2;

                offsetX = thumbCenterX - currentCenterX;
                offsetY = thumbCenterY - currentCenterY;

                // 预处理让该view回到自身的位置，并且保持缩放
                imageView.setTranslationX(offsetX);
                imageView.setTranslationY(offsetY);
                imageView.setScaleX(startScaleX);
                imageView.setScaleY(startScaleY);
                // The entry animation starts only after the view has been moved and shrunk onto
                // the thumbnail just above.
                animateEnter();
                for (int i = 0; i < photoViews.length; i++) {
                    // Each drag view's minimum scale is set to the thumbnail's X scale.
                    photoViews[i].setMinScale(startScaleX);
                }
            }
        });
    }
}
