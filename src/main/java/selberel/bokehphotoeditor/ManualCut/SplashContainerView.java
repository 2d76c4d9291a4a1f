/*
 * Hosts a SplashView together with a brush pointer and a small preview, and passes editing
 * commands such as undo, redo, modes and stroke width on to the SplashView when it exists. Touch
 * callbacks from the SplashView move the pointer under the finger and show the preview while
 * dragging. The preview slides down when the brush nears the top-left corner and back up when it
 * nears the bottom-left corner. loadBitmaps must run after construction to give the SplashView its
 * images and fitted transform, and releaseResources frees the preview bitmap and the SplashView's
 * bitmaps.
 */
package selberel.bokehphotoeditor.ManualCut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import selberel.bokehphotoeditor.R;

public class SplashContainerView extends FrameLayout {
   private final Context context;
   /**
    * Height of the area the image is fitted into. It starts at 500, is replaced in initView and
    * again in loadBitmaps, and sets both the preview's slide distance and the corner checks.
    */
   private int containerHeight = 500;
   /**
    * True from the first move of a touch until its release; the animation listeners read it so a
    * slide that ends after release still hides the preview.
    */
   private boolean drawing = false;
   /**
    * False while the preview is slid down and true while it sits at its top position.
    */
   private boolean previewVisible = true;
   /**
    * Pointer side length in pixels, used to centre the pointer on the touch point; it starts at 30
    * and follows setStrokeWidth.
    */
   private float brushSize;
   private Bitmap splashBitmap;
   private Canvas splashCanvas;
   private SplashView splashView;
   private NoRecycleImageView pointerView;
   private NoRecycleImageView previewView;

   public SplashContainerView(Context context) {
      super(context);
      this.context = context;
      this.initView(context);
   }

   public SplashContainerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      this.initView(context);
   }

   private void initView(Context context) {
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      inflater.inflate(R.layout.splash_container_view, this, true);
      int radius = DisplayUtils.dpToPx(context, 100.0F);
      // One bitmap is both the canvas handed to the SplashView and the preview's image, so
      // whatever is drawn on that canvas appears in the preview.
      this.splashBitmap = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
      this.splashCanvas = new Canvas(this.splashBitmap);
      this.brushSize = 30.0F;
      // Stands in as the container height until loadBitmaps supplies the real value.
      this.containerHeight = DisplayUtils.getDisplayDimension(this.context);
      this.splashView = (SplashView)this.findViewById(R.id.splashView);
      this.pointerView = (NoRecycleImageView)this.findViewById(R.id.pointerView);
      this.pointerView.setFromName("ManualCircleView");
      this.splashView.setLoupeCanvas(this.splashCanvas, radius);
      this.splashView.setColorSplashImageViewOnTouchListener(new SplashTouchListener());
      this.previewView = (NoRecycleImageView)this.findViewById(R.id.previewImgView);
      this.previewView.setFromName("ManualPreviewView");
      this.previewView.setImageBitmap(this.splashBitmap);
   }

   private void slidePreviewDown() {
      if (this.splashView != null) {
         // Moves the preview down by containerHeight minus 100dp; for example with 100dp = 300px
         // and containerHeight 1800 it moves 1500px, and fillAfter keeps it there once the
         // animation ends.
         TranslateAnimation a = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float)(this.containerHeight - DisplayUtils.dpToPx(this.context, 100.0F)));
         a.setDuration(500L);
         a.setFillAfter(true);
         a.setAnimationListener(new SlidePreviewDownAnimationListener());
         this.previewView.startAnimation(a);
      }

   }

   private void slidePreviewUp() {
      if (this.splashView != null) {
         // Reverse of slidePreviewDown: starts from the slid-down offset and ends at the resting
         // position.
         TranslateAnimation a = new TranslateAnimation(0.0F, 0.0F, (float)(this.containerHeight - DisplayUtils.dpToPx(this.context, 100.0F)), 0.0F);
         a.setDuration(500L);
         a.setFillAfter(true);
         a.setAnimationListener(new SlidePreviewUpAnimationListener());
         this.previewView.startAnimation(a);
      }

   }

   private void recycleBitmap(Bitmap bitmap) {
      if (bitmap != null && !bitmap.isRecycled()) {
         bitmap.recycle();
      }

   }

   public void undoSplash() {
      if (this.splashView != null) {
         this.splashView.undo();
      }

   }

   public Bitmap getResultBitmap() {
      return this.splashView != null ? this.splashView.getResultBitmap() : null;
   }

   public void hidePointer() {
      this.pointerView.setVisibility(INVISIBLE);
      LayoutParams mPointerLayoutParams = (LayoutParams)this.pointerView.getLayoutParams();
      // 51 is Gravity.TOP | Gravity.LEFT, so the margins set in onTouchMoved place the pointer
      // from the top-left corner.
      mPointerLayoutParams.gravity = 51;
      this.pointerView.setLayoutParams(mPointerLayoutParams);
   }

   public boolean isDirty() {
      // With no SplashView the content counts as dirty.
      return this.splashView != null ? this.splashView.isDirty() : true;
   }

   public void setAddMode(boolean isAdd) {
      if (this.splashView != null) {
         this.splashView.setAddMode(isAdd);
      }

   }

   public void setBlackAndWhiteMode(boolean isAuto) {
      if (this.splashView != null) {
         this.splashView.setBlackAndWhiteMode(isAuto);
      }

   }

   public void setControlEnableListener(SplashView.ControlStateListener onControlEnableListener) {
      if (this.splashView != null) {
         this.splashView.setControlStateListener(onControlEnableListener);
      }

   }

   public void setMoveMode(boolean isMove) {
      if (this.splashView != null) {
         this.splashView.setMoveMode(isMove);
      }

   }

   public void setPaintBrushStyle(int style) {
      if (this.splashView != null) {
         this.splashView.setPaintBrushStyle(style);
      }

   }

   public void setStrokeWidth(int width) {
      if (this.splashView != null) {
         this.splashView.setStrokeWidth(width);
         // The pointer is resized by editing its layout params in place without calling
         // setLayoutParams, so the new size shows on the next layout pass.
         this.pointerView.getLayoutParams().height = width;
         this.pointerView.getLayoutParams().width = width;
         this.brushSize = (float)width;
      }

   }

   public void clearSplash() {
      if (this.splashView != null) {
         this.splashView.clearAll();
      }

   }

   public void redoSplash() {
      if (this.splashView != null) {
         this.splashView.redo();
      }

   }

   public void loadBitmaps(Bitmap bitmap, Bitmap maskBitmap, int containerHeight) {
      // Clears the previous images first, so a null or recycled bitmap leaves the SplashView with
      // no images and no new transform.
      this.splashView.setBitmaps(null, null);
      if (bitmap != null && !bitmap.isRecycled()) {
         this.splashView.setBitmaps(bitmap, maskBitmap);
         this.containerHeight = containerHeight;
         float displayWidth = (float)DisplayUtils.getDisplayDimension(this.context);
         // Fits to width by default; if that would make the image taller than the container, scale
         // becomes containerHeight / bitmap height instead. For example, width 1080 with a
         // 1000x2000 bitmap and container 1500 gives 2160 > 1500, so scale = 0.75.
         float scale = displayWidth / (float)bitmap.getWidth();
         if (displayWidth * (float)bitmap.getHeight() / (float)bitmap.getWidth() > (float)containerHeight) {
            scale = (float)containerHeight * (float)bitmap.getWidth() / (float)bitmap.getHeight() / (float)bitmap.getWidth();
         }

         this.splashView.setDefaultScale(scale);
         // Centres the image with offsets multiplied by scale; the example above gives an origin
         // of (30, -187.5).
         this.splashView.setOrigin((displayWidth - (float)bitmap.getWidth()) / 2.0F * scale, (float)(containerHeight - bitmap.getHeight()) / 2.0F * scale);
         this.splashView.updateMatrix();
      }

   }

   public void releaseResources(boolean isClearCacheBitmaps) {
      // The preview's drawable is splashBitmap, so it is recycled here, and the isRecycled check
      // then turns the later recycleBitmap call into a no-op.
      this.recycleImageView(this.previewView);
      this.recycleImageView(this.pointerView);
      if (this.splashView != null) {
         this.splashView.releaseBitmaps(isClearCacheBitmaps);
      }

      this.splashCanvas = null;
      this.recycleBitmap(this.splashBitmap);
   }

   public void recycleImageView(ImageView imageView) {
      if (imageView != null) {
         // The drawable must be null or a BitmapDrawable, otherwise this cast throws
         // ClassCastException.
         BitmapDrawable bd = (BitmapDrawable)imageView.getDrawable();
         if (bd != null) {
            imageView.setBackgroundResource(0);
            bd.setCallback(null);
            Bitmap bmp = bd.getBitmap();
            if (bmp != null && !bmp.isRecycled()) {
               bmp.recycle();
            }

            imageView.setImageBitmap(null);
         }
      }

   }

   public void resetSplashTransform() {
      if (this.splashView != null) {
         this.splashView.resetTransform();
      }

   }

   public void showPointer() {
      this.pointerView.setVisibility(VISIBLE);
      LayoutParams mPointerLayoutParams = (LayoutParams)this.pointerView.getLayoutParams();
      // 17 is Gravity.CENTER, and zeroing the margins keeps the pointer exactly centred in the
      // container.
      mPointerLayoutParams.gravity = 17;
      mPointerLayoutParams.topMargin = 0;
      mPointerLayoutParams.leftMargin = 0;
      this.pointerView.setLayoutParams(mPointerLayoutParams);
      this.pointerView.requestLayout();
   }

   public void refreshSplash() {
      this.splashView.clearCurrentPath();
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   public class SplashTouchListener implements SplashView.ColorSplashTouchListener {
      SplashTouchListener() {
      }

      @Override
      public void onTouchReleased() {
         drawing = false;
         // Clearing the animation drops the fill-after offset, so the preview is back at its top
         // position; resetting previewVisible keeps the flag in step with that.
         previewView.clearAnimation();
         previewView.setVisibility(INVISIBLE);
         pointerView.setVisibility(INVISIBLE);
         if (!previewVisible) {
            previewVisible = true;
         }

      }

      @Override
      public void onTouchMoved(PointF point) {
         LayoutParams mPointerLayoutParams = (LayoutParams)pointerView.getLayoutParams();
         // The pointer is brushSize wide with top-left gravity, so subtracting half of it centres
         // the pointer on the touch point.
         mPointerLayoutParams.leftMargin = (int)(point.x - brushSize / 2.0F);
         mPointerLayoutParams.topMargin = (int)(point.y - brushSize / 2.0F);
         if (!drawing) {
            drawing = true;
            previewView.setVisibility(VISIBLE);
            pointerView.setVisibility(VISIBLE);
         }

         // Size of the corner zones, for example 300 + 50 = 350px. With brush 30 and container
         // 1800, a touch at (100, 100) fails the first test because 115 < 1450, then passes the
         // second because 85 <= 350, so the preview slides down.
         int previewHeight = DisplayUtils.dpToPx(context, 100.0F) + 50;
         // Move the preview out of the way when the brush reaches the top-left corner, and back when it reaches the bottom-left corner
         if (!(point.x - brushSize / 2.0F > (float)previewHeight) && !(point.y + brushSize / 2.0F < (float)(containerHeight - previewHeight))) {
            if (!previewVisible) {
               previewVisible = true;
               slidePreviewUp();
            }
         } else if (point.x - brushSize / 2.0F <= (float)previewHeight && point.y - brushSize / 2.0F <= (float)previewHeight && previewVisible) {
            previewVisible = false;
            slidePreviewDown();
         }

         // Applied last, so the new margins take effect even when a slide has just started.
         pointerView.setLayoutParams(mPointerLayoutParams);
      }
   }

   public class SlidePreviewDownAnimationListener implements Animation.AnimationListener {
      SlidePreviewDownAnimationListener() {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
         // Hides the preview only if the finger lifted during the slide; a drag still in progress
         // keeps it visible at the bottom.
         if (!drawing) {
            previewView.setVisibility(INVISIBLE);
            splashView.invalidate();
         }

      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
   }

   public class SlidePreviewUpAnimationListener implements Animation.AnimationListener {
      SlidePreviewUpAnimationListener() {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
         // Same rule after the slide back up: a released touch leaves the preview hidden.
         if (!drawing) {
            previewView.setVisibility(INVISIBLE);
            invalidate();
         }

      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
   }
}
