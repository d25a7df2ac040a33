/*
 * Shows a set of photos as a collage in a PuzzleView, lets the user rotate, flip, replace and
 * recolor it, and saves the rendered collage as a JPEG. onCreate reads the layout choice and photo
 * paths from the intent, builds the layout through PuzzleUtils and configures the view in init,
 * then posts loadPhoto so that loading starts after the view is attached. Picasso decodes each
 * photo asynchronously into a Target kept in targets, and pieces are added only once every
 * requested bitmap has arrived. Saving chains getNewFile, savePuzzle and createBitmap. Image
 * replacement returns through onActivityResult, and the color dialog returns through
 * onColorSelected.
 */
package com.brinelin.poster.ui.PhotoCollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.brinelin.poster.utils.FileUti;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for every toolbar view and as the listener that receives the color
 * picker's result.
 */
public class PhotoCollegeEditActivity extends AppCompatActivity implements View.OnClickListener, ColorPickerDialogListener {

    private PuzzleLayout puzzleLayout;
    private PuzzleView puzzleView;
    private List<String> photoPaths;
    /**
     * Picasso holds Target objects only weakly, so each pending target is kept here until its
     * bitmap arrives. A target whose load fails is never removed.
     */
    private List<Target> targets = new ArrayList<>();

    ImageView img_Back, img_replace, img_rotateLeft, img_rotateRight, img_flipVertically, img_flipHorizintally, img_color;
    ImageView img_flipLeft, img_flipRight;
    ImageView img_leftDir, img_rightDir, img_upDir, img_downDir;
    ImageView img_undo, img_redo;
    TextView txt_save, txt_cancel, txt_title;
    /**
     * Set in onCreate from the screen width in pixels. loadPhoto uses it as the square bound for
     * resizing each photo.
     */
    private int deviceWidth = 0;


    /**
     * Bit flags, so the two can be combined in one int: LINE_SIZE is 1 and CORNER is 1 << 1 = 2.
     */
    private static final int FLAG_CONTROL_LINE_SIZE = 1;

    private static final int FLAG_CONTROL_CORNER = FLAG_CONTROL_LINE_SIZE << 1;

    private int controlFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_edit_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        deviceWidth = getResources().getDisplayMetrics().widthPixels;

        // Each missing extra defaults to 0. A missing photo_path list leaves photoPaths null, and
        // loadPhoto then closes the activity.
        int type = getIntent().getIntExtra("type", 0);
        int pieceSize = getIntent().getIntExtra("piece_size", 0);
        int puzzleTheme = getIntent().getIntExtra("theme_id", 0);
        photoPaths = getIntent().getStringArrayListExtra("photo_path");
        puzzleLayout = PuzzleUtils.getPuzzleLayout(type, pieceSize, puzzleTheme);
        init();
        // The post defers loading until after onCreate returns and the view has been attached, so
        // pieces are added to a view that already holds its layout.
        puzzleView.post(new Runnable() {
            @Override
            public void run() {
                loadPhoto();
            }
        });


    }

    private void init() {
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Photo Collage");
        img_Back = findViewById(R.id.img_Back);
        img_undo = findViewById(R.id.img_undo);
        // GONE frees the undo button's space. INVISIBLE keeps the redo button's space while hiding
        // it.
        img_undo.setVisibility(View.GONE);
        img_redo = findViewById(R.id.img_redo);
        img_redo.setVisibility(View.INVISIBLE);
        txt_save = findViewById(R.id.txt_save);
        txt_cancel = findViewById(R.id.txt_cancel);

        //bottom tools
        img_replace = findViewById(R.id.img_replace);
        puzzleView = findViewById(R.id.puzzle_view);
        img_rotateRight = findViewById(R.id.img_rotateRight);
        img_rotateLeft = findViewById(R.id.img_rotateLeft);
        // The vertical-flip field is bound to the img_flipLeft id and the horizontal-flip field to
        // img_flipRight. onClick and setSelected match on these ids.
        img_flipVertically = findViewById(R.id.img_flipLeft);
        img_flipHorizintally = findViewById(R.id.img_flipRight);
        img_color = findViewById(R.id.img_color);

        //set click listener
        img_rotateLeft.setOnClickListener(this::onClick);
        img_rotateRight.setOnClickListener(this::onClick);
        img_flipVertically.setOnClickListener(this::onClick);
        img_flipHorizintally.setOnClickListener(this::onClick);
        img_Back.setOnClickListener(this::onClick);
        txt_save.setOnClickListener(this::onClick);
        txt_cancel.setOnClickListener(this::onClick);
        img_replace.setOnClickListener(this::onClick);
        img_color.setOnClickListener(this::onClick);


        // The layout must be set before loadPhoto adds pieces, because the piece count is taken
        // from its area count.
        puzzleView.setPuzzleLayout(puzzleLayout);
        puzzleView.setTouchEnable(true);
        puzzleView.setNeedDrawLine(false);
        puzzleView.setNeedDrawOuterLine(false);
        puzzleView.setLineSize(4);

        puzzleView.setLineColor(Color.BLACK);
        puzzleView.setSelectedLineColor(Color.BLACK);
        puzzleView.setHandleBarColor(Color.BLACK);
        puzzleView.setAnimateDuration(300);
        puzzleView.setPiecePadding(10);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Unlike the other tools, rotate-right leaves the icon
        // highlight unchanged.
        if (view.getId() == R.id.img_Back) {
            onBackPressed();
        } else if (view.getId() == R.id.img_replace) {
            setSelected(R.id.img_replace);
            ExtensionFunctionsKt.chooseImageOption(this);
        } else if (view.getId() == R.id.img_rotateRight) {
            puzzleView.rotate(90f);
        } else if (view.getId() == R.id.img_rotateLeft) {
            setSelected(R.id.img_rotateLeft);
            puzzleView.rotate(-90f);
        } else if (view.getId() == R.id.img_flipLeft) {
            setSelected(R.id.img_flipLeft);
            puzzleView.flipVertically();
        } else if (view.getId() == R.id.img_flipRight) {
            setSelected(R.id.img_flipRight);
            puzzleView.flipHorizontally();
        } else if (view.getId() == R.id.txt_save) {
            // The name comes from the current time, so a second save within the same second
            // replaces the earlier file.
            File file = getNewFile(this, "Puzzle");
            // Quality 100 is the maximum JPEG quality. Both results appear as a Snackbar anchored
            // to the Save view that was clicked.
            savePuzzle(puzzleView, file, 100, new Callback() {
                @Override
                public void onSuccess() {
                    Snackbar.make(view, "Saved Successfully!", Snackbar.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed() {
                    Snackbar.make(view, "Something went wrong.", Snackbar.LENGTH_SHORT).show();
                }
            });
        } else if (view.getId() == R.id.txt_cancel) {
            onBackPressed();
        } else if (view.getId() == R.id.img_color) {
            setSelected(R.id.img_color);
            // Dialog id 0 comes back to onColorSelected, which ignores it. The dialog starts at
            // black and has an alpha slider, so a translucent background can be picked.
            ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setAllowPresets(false).setDialogId(0).setColor(Color.BLACK).setShowAlphaSlider(true).show(this);
        }

    }

    /**
     * Switches the toolbar icons so that only the tool matching id shows its highlighted drawable
     * and the rest show grey ones. An id with no case here, such as rotate-right, changes nothing.
     */
    private void setSelected(int id) {
        if (id == R.id.img_replace) {
            img_replace.setImageResource(R.drawable.ic_replace_blue);
            img_color.setImageResource(R.drawable.ic_color_grey);
            img_flipHorizintally.setImageResource(R.drawable.ic_flip_horizontal_grey);
            img_flipVertically.setImageResource(R.drawable.ic_flip_vertical_grey);
            img_rotateLeft.setImageResource(R.drawable.ic_rotate_grey);
        } else if (id == R.id.img_color) {
            img_replace.setImageResource(R.drawable.ic_replace_grey);
            img_color.setImageResource(R.drawable.ic_color);
            img_flipHorizintally.setImageResource(R.drawable.ic_flip_horizontal_grey);
            img_flipVertically.setImageResource(R.drawable.ic_flip_vertical_grey);
            img_rotateLeft.setImageResource(R.drawable.ic_rotate_grey);
        } else if (id == R.id.img_flipRight) {
            img_replace.setImageResource(R.drawable.ic_replace_grey);
            img_color.setImageResource(R.drawable.ic_color_grey);
            img_flipHorizintally.setImageResource(R.drawable.ic_flip_horizontally_blue);
            img_flipVertically.setImageResource(R.drawable.ic_flip_vertical_grey);
            img_rotateLeft.setImageResource(R.drawable.ic_rotate_grey);
        } else if (id == R.id.img_flipLeft) {
            img_replace.setImageResource(R.drawable.ic_replace_grey);
            img_color.setImageResource(R.drawable.ic_color_grey);
            img_flipHorizintally.setImageResource(R.drawable.ic_flip_horizontal_grey);
            img_flipVertically.setImageResource(R.drawable.ic_flip_vertically_blue);
            img_rotateLeft.setImageResource(R.drawable.ic_rotate_grey);
        } else if (id == R.id.img_rotateLeft) {
            img_replace.setImageResource(R.drawable.ic_replace_grey);
            img_color.setImageResource(R.drawable.ic_color_grey);
            img_flipHorizintally.setImageResource(R.drawable.ic_flip_horizontal_grey);
            img_flipVertically.setImageResource(R.drawable.ic_flip_vertical_grey);
            img_rotateLeft.setImageResource(R.drawable.ic_rotate_blue);
        }
    }

    private void loadPhoto() {
        // Without a photo list there is nothing to show, so the activity closes at once.
        if (photoPaths==null){
            finish();
            return;
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        // Only as many photos are loaded as there are areas. With 6 photos and 4 areas, size is 4
        // and the last two paths are ignored.
        int size = Math.min(photoPaths.size(), puzzleLayout.getAreaCount());
        for (int i = 0; i < size; i++) {
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Picasso calls back on the main thread in completion order, so the order of
                    // bitmaps can differ from the order of photoPaths.
                    bitmaps.add(bitmap);
                    // Pieces are placed only when the last requested bitmap arrives. Failed loads
                    // do nothing, so if any load fails the count never reaches size and no piece
                    // is added.
                    if (bitmaps.size() == size) {
                        // fewer photos than areas: repeat the loaded photos to fill every area
                        if (photoPaths.size() < puzzleLayout.getAreaCount()) {
                            for (int n = 0; n < puzzleLayout.getAreaCount(); n++) {
                                puzzleView.addPiece(bitmaps.get(n % size));
                            }
                        } else {
                            puzzleView.addPieces(bitmaps);
                        }
                    }
                    targets.remove(this);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            Picasso.get().load(("file:///" + photoPaths.get(i))).resize(deviceWidth, deviceWidth).centerInside().config(Bitmap.Config.RGB_565).into(target);

            targets.add(target);
        }
    }

    /**
     * Loads the same drawable resource nine times and fills areas with the same repeat logic as
     * loadPhoto.
     */
    private void loadPhotoFromRes() {
        List<Bitmap> bitmaps = new ArrayList<>();
        int[] imgs = {R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg, R.drawable.splash_screen_bg};
        // size is the area count when there are fewer than 9 areas, and 9 otherwise. With 12
        // areas, 9 bitmaps load and n % 9 repeats the first three.
        int size = 9 > puzzleLayout.getAreaCount() ? puzzleLayout.getAreaCount() : imgs.length;
        for (int i = 0; i < size; i++) {
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    bitmaps.add(bitmap);
                    if (bitmaps.size() == size) {
                        if (imgs.length < puzzleLayout.getAreaCount()) {
                            for (int n = 0; n < puzzleLayout.getAreaCount(); n++) {
                                puzzleView.addPiece(bitmaps.get(n % size));
                            }
                        } else {
                            puzzleView.addPieces(bitmaps);
                        }
                    }
                    targets.remove(this);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            Picasso.get().load(imgs[i]).config(Bitmap.Config.RGB_565).into(target);

            targets.add(target);
        }
    }

    @Override
    public void onBackPressed() {
        // Back and Cancel both open this confirmation. Only the positive action closes the
        // activity, and the negative action leaves it open.
        DialogUtil.showConfirmationDialog(PhotoCollegeEditActivity.this, getString(R.string.strDialogConfirmationMsg), new DialogUtil.onDialogActionListener() {
            @Override
            public void onPositiveAction() {
                PhotoCollegeEditActivity.this.finish();
            }

            @Override
            public void onNegativeAction() {
            }
        });
    }

    /**
     * Builds a timestamped .jpg name and returns a File in a "collage" folder under the app root.
     * The app root is the app-specific external files dir plus FOLDER_NAME on Android Q and later,
     * and FileUti.APP_DIRECTORY before that. Any file already at that path is deleted first.
     */
    public static File getNewFile(Context context, String dirPath) {
        // The pattern gives digits only: year, month, day, an underscore, then hour, minute,
        // second.
        String filename = "Socialize_Collage_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());

        File dir;
        // This first directory is created, but the returned file is placed under root instead.
        if (isSDAvailable()) {
            dir = new File(FileUti.APP_DIRECTORY.getAbsolutePath() + "/collage");
        } else {
            dir = new File(context.getFilesDir().getPath());
        }
        filename = filename + ".jpg";
        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        File file = new File(dir, filename);
        if (file.exists()) {
            file.delete();
        }

        try {
            dir.mkdirs();

        } catch (Exception e) {
            e.printStackTrace();
        }
        File root;
        // On Q and later the app writes under its own external files dir.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            root = new File(context.getExternalFilesDir(null) + FileUti.FOLDER_NAME);
        } else {
            root = FileUti.APP_DIRECTORY;
        }

        if (!root.exists()) {
            root.mkdirs();
        }
        File dir2 = new File(root.getAbsolutePath(), "/collage");
        dir2.mkdirs();
        File file2 = new File(dir2, filename);
        file2.getAbsolutePath();
        if (file2.exists()) {
            file2.delete();
        }
        return file2;
    }

    /**
     * True only for the MEDIA_MOUNTED state. A read-only mount counts as unavailable.
     */
    private static boolean isSDAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * quality is the JPEG quality, 0 to 100. Only FileNotFoundException reports onFailed. If the file
     * is absent after writing, neither callback runs and only a log line is written.
     */
    public static void savePuzzle(PuzzleView puzzleView, File file, int quality, Callback call) {
        FileOutputStream fileOutputStream = null;
        Bitmap bitmap = null;
        try {
            // The collage is rendered to a bitmap before the output file is opened.
            bitmap = createBitmap(puzzleView);
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            if (file.exists()) {
                try {
                    // Also copies the image into the MediaStore. Its own FileNotFoundException is
                    // caught here, so it never triggers onFailed.
                    MediaStore.Images.Media.insertImage(puzzleView.getContext().getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Asks the media scanner to index the saved file so that it appears in gallery
                // apps.
                puzzleView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                if (call != null) {
                    call.onSuccess();
                }
            } else {
                Log.e("TAG", "notifySystemGallery: the file do not exist.");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (call != null) {
                call.onFailed();
            }
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
    }

    public static Bitmap createBitmap(PuzzleView puzzleView) {
        // Clears the current handling so that selection handles are not drawn into the output.
        puzzleView.clearHandling();
        puzzleView.invalidate();
        // Uses the view's current size at 4 bytes per pixel. The view must already be laid out,
        // because a width or height of 0 makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(puzzleView.getWidth(), puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        puzzleView.draw(c);

        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker returns no data, and nothing is replaced.
        if (null == data) {
            return;
        }
        // Decodes the file found at the URI's path component. decodeFile returns null for an
        // unreadable or non-image file, and then no replacement happens.
        Bitmap bitmap = BitmapFactory.decodeFile(new File(data.getData().getPath()).getAbsolutePath());
        if (bitmap != null) {
            puzzleView.replace(bitmap);
        }
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The chosen color, alpha included, becomes the view background. View.draw paints the
        // background, so createBitmap captures it in saved images.
        puzzleView.setBackgroundColor(color);
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }
}
