/*
 * Builds an editable poster from one design row that its caller has stored in the local database,
 * then saves it as a picture and posts it to the server. initView reads the row with its stickers
 * and texts and wraps each one in an ElementView child of mainRel. The ElementView.Listener
 * callbacks feed select, editText, removeBackground and the undo and redo lists. Tool-row picks
 * come back through onActivityResult into addNewPicture or addNewText, and both record an "add"
 * step. Saving runs in a fixed order: checkDailyLimit, then showFormatPopup, then save, which
 * calls uploadDesign to send each element through toApi together with its files.
 */
package com.brinelin.poster.ui.posteredit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.R;
import com.brinelin.poster.adapter.AdapterEditTools;
import com.brinelin.poster.base.AppBaseActivity;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.config.StoreImages;
import com.brinelin.poster.databinding.ActivityPosterEditBinding;
import com.brinelin.poster.databinding.DialogPlanDailyLimitExceedBinding;
import com.brinelin.poster.databinding.DialogPlanRemoveBgLimitBinding;
import com.brinelin.poster.databinding.PopupSaveFormatBinding;
import com.brinelin.poster.model.APiComponentInfo;
import com.brinelin.poster.model.APiTextInfo;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.GetCounter;
import com.brinelin.poster.model.JoinUsResponse;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.model.UndoModel;
import com.brinelin.poster.ui.adapter.SavedImagesAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.UpdateBrandKitActivity;
import com.brinelin.poster.ui.posteredit.Fragment.GuideFragment;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The poster editor. It opens the design that its caller has just put into the local database
 * (background, stickers and texts, in canvas pixels, on a canvas of the given size shown scaled to
 * fit), lets texts be edited and added and every element be moved, resized, rotated and deleted
 * with undo and redo, adds pictures, texts and backgrounds through the tool row, removes a
 * picture's background, saves the picture through StoreImages and the design to the server, and
 * asks before it leaves.
 */
public class PosterEditingActivityDemo extends AppBaseActivity<ActivityPosterEditBinding> implements ElementView.Listener {

    /**
     * Request codes that onActivityResult uses to tell tool results apart; results from the
     * gallery and camera come back under ImagePicker's own code instead.
     */
    private static final int REQUEST_PICTURE = 300, REQUEST_BACKGROUND = 301, REQUEST_BRAND_KIT = 302;
    private TemplateInfo templateInfo;
    /**
     * Canvas size in canvas pixels, set once in initView; every element position, the fit scale,
     * the size of each new element and the upload use these values.
     */
    private int canvasWidth, canvasHeight;
    /**
     * The one element shown as selected, or null; only select changes it.
     */
    private ElementView selected;
    private GuideFragment guideFragment;
    /**
     * The latest loader dialog, shared by removeBackground, checkDailyLimit and uploadDesign; a
     * second loader started before the first response arrives replaces this reference.
     */
    private Dialog dialog;
    /**
     * Steps are stored with the newest last; push adds to undoList and empties redoList, and
     * undoRedo moves one step at a time between the two lists.
     */
    private final ArrayList<UndoModel> undoList = new ArrayList<>(), redoList = new ArrayList<>();

    @Override
    public ActivityPosterEditBinding setViewBinding() {
        return ActivityPosterEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        DatabaseHandler db = DatabaseHandler.getDbHandler(getApplicationContext());
        // The position extra is read through get and String.valueOf, so an int extra and a string
        // extra both parse; anything that is not a number makes parseInt throw.
        templateInfo = db.getTemplateList(getIntent().getStringExtra("Temp_Type"))
                .get(Integer.parseInt(String.valueOf(getIntent().getExtras().get("position"))));
        // Only components of type STICKER are loaded as pictures.
        ArrayList<ComponentInfo> components = db.getComponentInfoList(templateInfo.getTEMPLATE_ID(), "STICKER");
        ArrayList<TextInfo> texts = db.getTextInfoList(templateInfo.getTEMPLATE_ID());
        // Blank, photo and link designs only add a row with an empty TEMPLATE_ID, so the rows read
        // here go: the next design then finds its own row alone.
        db.deleteTemplateInfo(templateInfo.getTEMPLATE_ID());

        // String.valueOf turns a null path into the text "null", so the File check fails and the
        // background stays null instead of throwing; decodeFile can still return null for an
        // unreadable file.
        Bitmap background = new File(String.valueOf(templateInfo.getTEMP_PATH())).exists() ? BitmapFactory.decodeFile(templateInfo.getTEMP_PATH()) : null;
        if (background != null)
            binding.backgroundImg.setImageBitmap(background);
        // The caller's size wins and the background's is the fallback: no extra with a background
        // 800 px wide gives 800, and with neither the size is 0.
        canvasWidth = size(getIntent().getStringExtra("canvasWidth"), background == null ? 0 : background.getWidth());
        canvasHeight = size(getIntent().getStringExtra("canvasHeight"), background == null ? 0 : background.getHeight());
        // mainRel is laid out at the full canvas size and only scaled visually in fitCanvas, so
        // element coordinates stay in canvas pixels.
        binding.mainRel.getLayoutParams().width = canvasWidth;
        binding.mainRel.getLayoutParams().height = canvasHeight;
        // The fit is redone after every layout, because the space around the canvas is only known
        // once layout has run.
        binding.mainRel.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitCanvas());

        // Stickers are added before texts; how they stack on screen comes from the translationZ
        // that addElement sets from ORDER.
        for (ComponentInfo component : components)
            addPicture(component);
        for (TextInfo text : texts)
            addText(text);

        binding.rvEditMenuOption.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The list positions are the indexes onSelectedTools tests: 0 Text, 1 Photo, 2 Camera, 3
        // Filters, 5 Background, 9 Brand Kit.
        binding.rvEditMenuOption.setAdapter(new AdapterEditTools(this,
                new ArrayList<>(Arrays.asList("Text", "Photo", "Camera", "Filters", "Sticker", "Background", "Graphics", "Shape", "Text Art", "Brand Kit")),
                ExtensionFunctionsKt.getMyToolsIcon(), ExtensionFunctionsKt.getMySelectedToolsIcon(), this::onSelectedTools));

        // The guide is added over the whole content until the isGuideDone preference reads "1";
        // otherwise guideFragment stays null.
        if (!Prefs.getPreference(this, "isGuideDone", "0").equals("1")) {
            guideFragment = GuideFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, guideFragment).commit();
        }
    }

    @Override
    public void initOnClick() {
        // Tapping the empty canvas clears the selection.
        binding.mainRel.setOnClickListener(v -> select(null));
        // Undo and redo run the same method with the lists swapped, so each one feeds the other.
        binding.includeToolbar.imgUndo.setOnClickListener(v -> undoRedo(undoList, redoList));
        binding.includeToolbar.imgRedo.setOnClickListener(v -> undoRedo(redoList, undoList));
        binding.includeToolbar.imgBack.setOnClickListener(v -> onBackPressed());
        binding.imgCancel.setOnClickListener(v -> onBackPressed());
        // Saving starts with the server check of today's saves, not with the format choice.
        binding.imgSave.setOnClickListener(v -> checkDailyLimit());
    }

    /**
     * The size given by the caller, or the background's when the caller gives none.
     */
    private static int size(String given, int backgroundSize) {
        // The value is truncated: "1080.7" gives 1080, and text that is not a number throws
        // NumberFormatException.
        return given == null || given.isEmpty() ? backgroundSize : (int) Float.parseFloat(given);
    }

    /**
     * Scales the canvas to fit the space around it and centres it there.
     */
    private void fitCanvas() {
        View area = (View) binding.mainRel.getParent();
        // The smaller ratio makes the whole canvas fit: an area of 1000x1500 with a 2000x2000
        // canvas gives min(0.5, 0.75) = 0.5.
        float scale = Math.min(area.getWidth() / (float) canvasWidth, area.getHeight() / (float) canvasHeight);
        // The pivot is set to the top left so scaling keeps the canvas's corner in place, and the
        // translations below then centre it.
        binding.mainRel.setPivotX(0);
        binding.mainRel.setPivotY(0);
        binding.mainRel.setScaleX(scale);
        binding.mainRel.setScaleY(scale);
        // Translation is relative to the laid-out position, hence the subtracted left and top.
        // With area height 1500 and a scaled height of 1000, the canvas moves to (1500 - 1000) / 2
        // = 250 from the area's top.
        binding.mainRel.setTranslationX((area.getWidth() - canvasWidth * scale) / 2 - binding.mainRel.getLeft());
        binding.mainRel.setTranslationY((area.getHeight() - canvasHeight * scale) / 2 - binding.mainRel.getTop());
    }

    public void removeFragment() {
        // Takes off the guide that initView added.
        getSupportFragmentManager().beginTransaction().remove(guideFragment).commit();
    }

    private ElementView addText(TextInfo text) {
        TextView textView = new AppCompatTextView(this);
        textView.setText(text.getTEXT());
        textView.setTextColor(text.getTEXT_COLOR());
        textView.setBackgroundColor(text.getBG_COLOR());
        textView.setGravity(Gravity.CENTER);
        // Text auto-sizes from 1 px up to the canvas height in 1 px steps so it fills the box it
        // is placed in; Math.max(2, …) keeps the maximum above the minimum, which the call
        // requires, even when canvasHeight is 0 or 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, Math.max(2, canvasHeight), 1, TypedValue.COMPLEX_UNIT_PX);
        return addElement(text, textView, text.getPOS_X(), text.getPOS_Y(), text.getWIDTH(), text.getHEIGHT(), text.getROTATION(), text.getORDER());
    }

    private ElementView addPicture(ComponentInfo component) {
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // decodeFile gives null for a missing file, which leaves the image empty.
        image.setImageBitmap(BitmapFactory.decodeFile(component.getSTKR_PATH()));
        // A STC_COLOR of 0 means no tint; any other value tints the picture through a colour
        // filter.
        if (component.getSTC_COLOR() != 0)
            image.setColorFilter(component.getSTC_COLOR());
        return addElement(component, image, component.getPOS_X(), component.getPOS_Y(), component.getWIDTH(), component.getHEIGHT(), component.getROTATION(), component.getORDER());
    }

    /**
     * A new picture, kept as a PNG, a third of the canvas wide in its middle, above the rest.
     */
    private void addNewPicture(Bitmap bitmap) {
        ComponentInfo component = new ComponentInfo();
        component.setSTKR_PATH(savePng(bitmap));
        component.setTYPE("STICKER");
        // ORDER equals the current child count, so the new element's translationZ is higher than
        // that of any element added the same way before it; for example, 4 children give order 4.
        component.setORDER(binding.mainRel.getChildCount());
        component.setWIDTH(canvasWidth / 3);
        // Height keeps the bitmap's aspect ratio in integer math: a 1080-wide canvas gives width
        // 360, and an 800x600 bitmap then gives 360 * 600 / 800 = 270.
        component.setHEIGHT(component.getWIDTH() * bitmap.getHeight() / bitmap.getWidth());
        // Centres the picture: (1080 - 360) / 2 = 360.
        component.setPOS_X((canvasWidth - component.getWIDTH()) / 2f);
        component.setPOS_Y((canvasHeight - component.getHEIGHT()) / 2f);
        // The step is recorded after the element exists, so undoing it removes that very view.
        push(new UndoModel("add", addPicture(component)));
    }

    private void addNewText(String value, float y) {
        TextInfo text = new TextInfo();
        text.setTEXT(value);
        text.setTYPE("TEXT");
        text.setORDER(binding.mainRel.getChildCount());
        // The text box runs from a fifth to four fifths of the canvas width and is a tenth of its
        // height: 1080x1350 gives x 216, width 648 and height 135.
        text.setPOS_X(canvasWidth / 5f);
        text.setPOS_Y(y);
        text.setWIDTH(canvasWidth * 3 / 5);
        text.setHEIGHT(canvasHeight / 10);
        push(new UndoModel("add", addText(text)));
    }

    private String savePng(Bitmap bitmap) {
        // nanoTime in the name gives each saved element its own file, so a later save does not
        // overwrite a picture that another element still points to.
        return FileUti.saveBitmapToFile(this, getCacheDir(), "element_" + System.nanoTime() + ".png", bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    private ElementView addElement(Object info, View content, float x, float y, int width, int height, float rotation, int order) {
        // The fourth argument is the larger canvas side divided by 14 in integer math: 1080x1350
        // gives 96.
        ElementView element = new ElementView(this, info, content, Math.max(canvasWidth, canvasHeight) / 14, this);
        binding.mainRel.addView(element);
        element.place(x, y, width, height, rotation);
        // translationZ from ORDER decides which siblings draw above others, whatever their order
        // in the child list.
        element.setTranslationZ(order);
        return element;
    }

    /**
     * Text asks for a new text; photo and camera pick a picture; filters blur the background;
     * brand kit brings back the chosen logo and texts; the other tools pick through
     * SelectBackgroundActivity, background for the background and the rest for a new picture.
     */
    private void onSelectedTools(int pos, String btnName) {
        // Positions follow the list built in initView; Background (5) and the picture tools 4, 6,
        // 7 and 8 fall through to the last branch.
        if (pos == 0)
            editText(null);
        else if (pos == 1)
            ExtensionFunctionsKt.chooseImageFromGallery(this);
        else if (pos == 2)
            ExtensionFunctionsKt.chooseImageFromCamera(this);
        else if (pos == 3) {
            // Filters do nothing without a background; the cast relies on setImageBitmap having
            // put a BitmapDrawable there.
            if (binding.backgroundImg.getDrawable() != null)
                new BlurOperationAsync(this, ((BitmapDrawable) binding.backgroundImg.getDrawable()).getBitmap(), binding.backgroundImg).execute();
        } else if (pos == 9)
            startActivityForResult(new Intent(this, UpdateBrandKitActivity.class).putExtra("FROM_EDITING", true), REQUEST_BRAND_KIT);
        else
            startActivityForResult(new Intent(this, SelectBackgroundActivity.class).putExtra("toolName", btnName)
                    .putExtra("height", canvasHeight).putExtra("width", canvasWidth), pos == 5 ? REQUEST_BACKGROUND : REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null)
            return;
        // The picker returns a file Uri, and its path is decoded directly.
        if (requestCode == ImagePicker.REQUEST_CODE)
            addNewPicture(BitmapFactory.decodeFile(data.getData().getPath()));
        else if (requestCode == REQUEST_BACKGROUND)
            binding.backgroundImg.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("path")));
        else if (requestCode == REQUEST_PICTURE)
            addNewPicture(BitmapFactory.decodeFile(data.getStringExtra("path")));
        else if (requestCode == REQUEST_BRAND_KIT)
            addBrandKit(data);
    }

    /**
     * The brand's email, website and number go below the middle, one under the other; the logo is
     * downloaded and added as a picture.
     */
    private void addBrandKit(Intent data) {
        String[] texts = {data.getStringExtra("brandEmail"), data.getStringExtra("brandWebSite"), data.getStringExtra("brandNumber")};
        // A null entry is skipped but keeps its slot: email at 0.6, website at 0.72 and number at
        // 0.84 of the height, so a 1350 px canvas puts them at 810, 972 and 1134.
        for (int i = 0; i < texts.length; i++)
            if (texts[i] != null)
                addNewText(texts[i], canvasHeight * (0.6f + 0.12f * i));
        if (data.getStringExtra("brandLogo") == null)
            return;
        // The logo is downloaded into the cache as brand_logo, and the string the listener
        // receives is decoded as the path of the saved file.
        APICall.RxDownloadRequest(data.getStringExtra("brandLogo"), getCacheDir().getPath(), "brand_logo").getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String path) {
                addNewPicture(BitmapFactory.decodeFile(path));
            }

            @Override
            public void onError(ANError error) {
                Toast.makeText(PosterEditingActivityDemo.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the text of the given text element, or of a new one when view is null.
     */
    private void editText(ElementView view) {
        EditText input = new EditText(this);
        // An existing element's text is put in the box so the user edits it rather than retyping
        // it.
        if (view != null)
            input.setText(((TextView) view.content).getText());
        new AlertDialog.Builder(this).setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (view == null) {
                        // A new text goes at 45% of the canvas height: 1350 gives 607.5.
                        addNewText(input.getText().toString(), canvasHeight * 0.45f);
                    } else {
                        // The state is taken before the text changes so that onChanged can record
                        // it as the step to undo.
                        TextInfo before = view.state();
                        ((TextView) view.content).setText(input.getText().toString());
                        onChanged(view, before);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void select(ElementView view) {
        // The old selection is cleared first, so only one element is ever marked.
        if (selected != null)
            selected.setSelected(false);
        selected = view;
        if (view != null)
            view.setSelected(true);
    }

    @Override
    public void onSelected(ElementView view) {
        select(view);
    }

    @Override
    public void onTapped(ElementView view) {
        // Tapping a text opens the editor; tapping a picture offers background removal.
        if (view.info instanceof TextInfo)
            editText(view);
        else
            DialogUtil.showConfirmationDialog(this, "Remove the background of this picture?", new DialogUtil.onDialogActionListener() {
                @Override
                public void onPositiveAction() {
                    removeBackground(view);
                }

                @Override
                public void onNegativeAction() {
                }
            });
    }

    /**
     * Sends the picture to remove.bg for one of the credits left (pref removeBg) and shows what
     * comes back in its place; with no credit left, the limit dialog offers more.
     */
    private void removeBackground(ElementView view) {
        // Credits are stored as a string preference; a missing one reads as "0", which leads to
        // the limit dialog.
        int credits = Integer.parseInt(Prefs.getPreference(this, "removeBg", "0"));
        if (credits <= 0) {
            DialogPlanRemoveBgLimitBinding limit = DialogPlanRemoveBgLimitBinding.inflate(getLayoutInflater());
            // false sends the dialog's yes button to the remove-bg section of home rather than to
            // the plans.
            showLimitDialog(limit.getRoot(), limit.txtYes, limit.txtNo, false);
            return;
        }
        ComponentInfo component = (ComponentInfo) view.info;
        dialog = DialogUtil.ShowLoaderDialog(this);
        // The file at STKR_PATH is sent, not the on-screen image, so a colour filter on the view
        // is not part of the upload.
        APICall.RxPostRemoveBG(getString(R.string.remove_bg_api_key), new File(component.getSTKR_PATH())).getAsBitmap(new BitmapRequestListener() {
            @Override
            public void onResponse(Bitmap bitmap) {
                DialogUtil.HideLoaderDialog(dialog);
                // A credit is spent only on success, counted down from the value read before the
                // request.
                Prefs.setPreference(PosterEditingActivityDemo.this, "removeBg", String.valueOf(credits - 1));
                // STKR_PATH is pointed at the new PNG so a later upload sends the cut-out picture;
                // this swap is not recorded as an undo step.
                component.setSTKR_PATH(savePng(bitmap));
                ((ImageView) view.content).setImageBitmap(bitmap);
            }

            @Override
            public void onError(ANError error) {
                DialogUtil.HideLoaderDialog(dialog);
                Toast.makeText(PosterEditingActivityDemo.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onChanged(ElementView view, TextInfo before) {
        // before holds the element's earlier state; undoRedo swaps it back in.
        push(new UndoModel("change", view, before));
    }

    @Override
    public void onDeleted(ElementView view) {
        // The selection is cleared before removal so it does not point at a view that has left the
        // canvas; the view stays in the step so undo can add it back.
        select(null);
        binding.mainRel.removeView(view);
        push(new UndoModel("delete", view));
    }

    private void push(UndoModel model) {
        undoList.add(model);
        // Any new step drops the redo history, since those steps no longer follow from the current
        // state.
        redoList.clear();
    }

    /**
     * Takes back the last step of from and keeps its reverse in to: a change swaps the element's
     * place and text with the stored ones, an add or a delete takes the element out or puts it
     * back.
     */
    private void undoRedo(ArrayList<UndoModel> from, ArrayList<UndoModel> to) {
        if (from.isEmpty())
            return;
        // The last entry is the most recent step.
        UndoModel model = from.remove(from.size() - 1);
        ElementView view = (ElementView) model.getObject();
        if (model.getKey().equals("change")) {
            // The current state is stored before the old one is applied, so moving the step back
            // the other way swaps them again.
            to.add(new UndoModel("change", view, view.state()));
            view.apply((TextInfo) model.getObject2());
        } else {
            select(null);
            // With no parent the element was deleted, or its add was undone, so it is put back;
            // otherwise it is taken out. The same model then moves to the other list, and a
            // re-added view keeps its translationZ.
            if (view.getParent() == null)
                binding.mainRel.addView(view);
            else
                binding.mainRel.removeView(view);
            to.add(model);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks first; only the positive answer finishes the activity.
        DialogUtil.showConfirmationDialog(this, "Are you sure you want to leave? Unsaved changes will be lost.", new DialogUtil.onDialogActionListener() {
            @Override
            public void onPositiveAction() {
                finish();
            }

            @Override
            public void onNegativeAction() {
            }
        });
    }

    /**
     * Home on the plans, or on the remove-bg credits when plans is false.
     */
    private void openPlans(boolean plans) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("navigateToPlan", plans);
        // Exactly one of the two extras is true.
        intent.putExtra("navigateToRemoveBg", !plans);
        // Home starts in a cleared task, and finishAffinity also ends the activities in this task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Today's saves against the plan's daily export limit: none left shows the limit dialog.
     */
    private void checkDailyLimit() {
        dialog = DialogUtil.ShowLoaderDialog(this);
        // Asks the server for today's count of the saveTemplate type, sending the stored token.
        APICall.RxGetJsonRequest(Prefs.getPreference(this, "token", "0000"), "https://api.poster.example/v1/user/GetCount?type=saveTemplate")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        DialogUtil.HideLoaderDialog(dialog);
                        GetCounter counter = new Gson().fromJson(response.toString(), GetCounter.class);
                        // exportLimit defaults to "2": with limit 2 and todayCount 1, 2 - 1 = 1 >
                        // 0 opens the format popup, while todayCount 2 opens the limit dialog.
                        if (Integer.parseInt(Prefs.getPreference(PosterEditingActivityDemo.this, "exportLimit", "2")) - counter.todayCount > 0)
                            showFormatPopup();
                        else
                            showDailyLimitDialog();
                    }

                    @Override
                    public void onError(ANError error) {
                        DialogUtil.HideLoaderDialog(dialog);
                        Toast.makeText(PosterEditingActivityDemo.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showDailyLimitDialog() {
        DialogPlanDailyLimitExceedBinding limit = DialogPlanDailyLimitExceedBinding.inflate(getLayoutInflater());
        // true sends the dialog's yes button to the plans.
        showLimitDialog(limit.getRoot(), limit.txtYes, limit.txtNo, true);
    }

    private void showLimitDialog(View root, View yes, View no, boolean plans) {
        AlertDialog limitDialog = new AlertDialog.Builder(this).setView(root).create();
        // A transparent window lets the layout's own background shape show.
        limitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        yes.setOnClickListener(v -> {
            limitDialog.dismiss();
            openPlans(plans);
        });
        no.setOnClickListener(v -> limitDialog.dismiss());
        limitDialog.show();
    }

    /**
     * JPEG for every plan, PNG for a paid premium or pro plan, PDF for a paid pro plan; an unpaid
     * plan is offered the upgrade that removes the watermark, and declining it stamps the
     * watermark on the picture.
     */
    private void showFormatPopup() {
        // The selection is cleared before drawing so its marks do not end up in the picture.
        select(null);
        // The bitmap takes mainRel's laid-out size, which initView set to the canvas size, and
        // draw leaves out the view's own scale, so the picture is at full canvas resolution.
        Bitmap bitmap = Bitmap.createBitmap(binding.mainRel.getWidth(), binding.mainRel.getHeight(), Bitmap.Config.ARGB_8888);
        binding.mainRel.draw(new Canvas(bitmap));
        PopupSaveFormatBinding popup = PopupSaveFormatBinding.inflate(getLayoutInflater());
        AlertDialog popupDialog = new AlertDialog.Builder(this).setView(popup.getRoot()).create();
        popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popup.imgPopup.setImageBitmap(bitmap);
        popup.imgDelete.setVisibility(View.GONE);
        popup.linReedit.setVisibility(View.GONE);
        // The tag holds the chosen format, and 0 (JPEG) is the default.
        popup.type.setTag(0);
        // plantype is compared without regard to case, and planName is lower-cased so the
        // substring checks below ignore case too.
        boolean paid = Prefs.getPreference(this, "plantype", "free").equalsIgnoreCase("paid");
        String planName = Prefs.getPreference(this, "planname", "free").toLowerCase();
        popup.jpeg.setOnClickListener(v -> chooseFormat(popup, 0));
        popup.png.setOnClickListener(v -> {
            if (paid && (planName.contains("premium") || planName.contains("pro")))
                chooseFormat(popup, 1);
            else
                HelperUtils.planUpgradeDialog(this, plansListener(popupDialog));
        });
        popup.pdf.setOnClickListener(v -> {
            if (paid && planName.contains("pro"))
                chooseFormat(popup, 2);
            else
                HelperUtils.planUpgradeDialog(this, plansListener(popupDialog));
        });
        popup.close.setOnClickListener(v -> popupDialog.dismiss());
        popup.download.setOnClickListener(v -> {
            popupDialog.dismiss();
            // The format is read when download is tapped, after any choice made with the buttons
            // above.
            int type = (int) popup.type.getTag();
            // Paid plans save with no watermark; for the rest, the positive answer opens the plans
            // without saving, and the negative one saves with the watermark stamped on.
            if (paid) {
                save(bitmap, type);
                return;
            }
            HelperUtils.planRemoveWatermark(this, new DialogListener() {
                @Override
                public void dialogPositiveClicked() {
                    openPlans(true);
                }

                @Override
                public void dialogNegativeClicked() {
                    // A canvas 3000 tall gets watermark 01, one 1080 tall gets 03, and any other
                    // height gets 02.
                    int watermark = canvasHeight == 3000 ? R.drawable.ic_watermark_01 : canvasHeight == 1080 ? R.drawable.ic_watermark_03 : R.drawable.ic_watermark_02;
                    save(SavedImagesAdapter.overlay(bitmap, BitmapFactory.decodeResource(getResources(), watermark)), type);
                }
            });
        });
        popupDialog.show();
    }

    private DialogListener plansListener(Dialog popupDialog) {
        // The positive answer closes the format popup before leaving for the plans; the negative
        // one leaves the popup open.
        return new DialogListener() {
            @Override
            public void dialogPositiveClicked() {
                popupDialog.dismiss();
                openPlans(true);
            }

            @Override
            public void dialogNegativeClicked() {
            }
        };
    }

    private void chooseFormat(PopupSaveFormatBinding popup, int type) {
        popup.type.setTag(type);
        // Only the chosen format's radio image is shown as active.
        popup.radioJpeg.setImageResource(type == 0 ? R.drawable.ic_active_radio : R.drawable.ic_non_active_radio);
        popup.radioPng.setImageResource(type == 1 ? R.drawable.ic_active_radio : R.drawable.ic_non_active_radio);
        popup.radioPdf.setImageResource(type == 2 ? R.drawable.ic_active_radio : R.drawable.ic_non_active_radio);
    }

    /**
     * Writes the picture as JPEG (0), PNG (1) or PDF (2), then stores the design.
     */
    private void save(Bitmap picture, int type) {
        // For images, type 0 sets StoreImages' JPEG flag and type 1 clears it.
        String destination = type == 2 ? StoreImages.PdfStore(picture) : StoreImages.ImageStore(picture, type == 0, this);
        // A null destination counts as a failure, but the design is uploaded all the same.
        Toast.makeText(this, destination == null ? "Something went wrong" : type == 2 ? "Saved in Downloads" : "Saved in Gallery", Toast.LENGTH_SHORT).show();
        uploadDesign(picture);
    }

    /**
     * Sends the design in the shape that template/GetUserTemplate/{id} gives back: background as
     * the canvas shows it, thumbnail and each sticker's file, and the elements as they stand in
     * canvas pixels. A design without a background gets a white one of the canvas's size.
     */
    private void uploadDesign(Bitmap thumb) {
        // The thumbnail is the saved picture, watermark included when one was stamped, stored as
        // JPEG at quality 90.
        File thumbFile = new File(FileUti.saveBitmapToFile(this, getCacheDir(), "thumb.jpg", thumb, Bitmap.CompressFormat.JPEG, 90));
        Bitmap background;
        if (binding.backgroundImg.getDrawable() != null) {
            // The background is sent at its bitmap's own size, whatever the canvas size is.
            background = ((BitmapDrawable) binding.backgroundImg.getDrawable()).getBitmap();
        } else {
            background = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            background.eraseColor(Color.WHITE);
        }
        File backgroundFile = new File(FileUti.saveBitmapToFile(this, getCacheDir(), "background.png", background, Bitmap.CompressFormat.PNG, 100));
        ArrayList<APiComponentInfo> components = new ArrayList<>();
        ArrayList<APiTextInfo> texts = new ArrayList<>();
        ArrayList<File> stickers = new ArrayList<>();
        for (int i = 0; i < binding.mainRel.getChildCount(); i++) {
            // Only ElementView children are sent, in child-list order.
            if (!(binding.mainRel.getChildAt(i) instanceof ElementView))
                continue;
            ElementView view = (ElementView) binding.mainRel.getChildAt(i);
            if (view.info instanceof ComponentInfo) {
                // Position, size and rotation come from view.state(), the element's current state;
                // the other fields come from info.
                components.add(toApi((ComponentInfo) view.info, view.state()));
                // The sticker files are added in the same order as components, so the nth file
                // belongs to the nth component.
                stickers.add(new File(String.valueOf(((ComponentInfo) view.info).getSTKR_PATH())));
            } else {
                texts.add(toApi((TextInfo) view.info, view.state()));
            }
        }
        JSONObject request = new JSONObject();
        try {
            request.put("templateid", templateInfo.getTEMPLATE_ID());
            request.put("userid", Prefs.getPreference(this, "uid", "000"));
            request.put("CanvasDetails", new JSONObject().put("width", String.valueOf(canvasWidth)).put("height", String.valueOf(canvasHeight)));
            request.put("UserComponents", new JSONArray(new Gson().toJson(components)));
            request.put("UserTexts", new JSONArray(new Gson().toJson(texts)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog = DialogUtil.ShowLoaderDialog(this);
        // Posts the JSON together with the thumbnail, background and sticker files, using the
        // stored token.
        APICall.RxPostJsonWithFormDataRequest("https://api.poster.example/v1/template/SaveUserTemplate", Prefs.getPreference(this, "token", "0000"),
                request, thumbFile, backgroundFile, stickers).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                DialogUtil.HideLoaderDialog(dialog);
                // On success the server's message is shown as it stands.
                Toast.makeText(PosterEditingActivityDemo.this, new Gson().fromJson(response.toString(), JoinUsResponse.class).message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ANError error) {
                DialogUtil.HideLoaderDialog(dialog);
                Toast.makeText(PosterEditingActivityDemo.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A colour in the rgba(r,g,b,a) form that template/GetUserTemplate gives back, alpha kept. */
    private static String rgba(int color) {
        // Locale.US keeps the decimal point in alpha: 0x80FF0000 gives rgba(255,0,0,0.502).
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f);
    }

    private static APiComponentInfo toApi(ComponentInfo component, TextInfo place) {
        APiComponentInfo api = new APiComponentInfo();
        api.setPosx(place.getPOS_X());
        api.setPosy(place.getPOS_Y());
        api.setWidth(place.getWIDTH());
        api.setHeight(place.getHEIGHT());
        api.setRotation(place.getROTATION());
        api.setYrotation(component.getY_ROTATION());
        api.setResid(component.getRES_ID());
        api.setType(component.getTYPE());
        api.setOrder(component.getORDER());
        // A colour of 0 is sent as an empty string, meaning no tint; any other value is sent as
        // rgba.
        api.setStccolor(component.getSTC_COLOR() == 0 ? "" : rgba(component.getSTC_COLOR()));
        api.setStcopacity(component.getSTC_OPACITY());
        api.setXrotateprog(component.getXRotateProg());
        api.setYrotateprog(component.getYRotateProg());
        api.setZrotateprog(component.getZRotateProg());
        api.setStcscale(component.getScaleProg());
        api.setStkrpath(component.getSTKR_PATH());
        api.setColortype(component.getCOLORTYPE());
        api.setStchue(String.valueOf(component.getSTC_HUE()));
        api.setFieldone(String.valueOf(component.getFIELD_ONE()));
        api.setFieldtwo(component.getFIELD_TWO());
        api.setFieldthree(component.getFIELD_THREE());
        api.setFieldfour(component.getFIELD_FOUR());
        return api;
    }

    private static APiTextInfo toApi(TextInfo text, TextInfo place) {
        APiTextInfo api = new APiTextInfo();
        // The text comes from place because editing changes the text on the view, and state
        // carries that current text.
        api.setText(place.getTEXT());
        api.setFontname(text.getFONT_NAME());
        api.setTextcolor(rgba(text.getTEXT_COLOR()));
        api.setTextalpha(text.getTEXT_ALPHA());
        api.setShadowcolor(rgba(text.getSHADOW_COLOR()));
        api.setShadowprog(String.valueOf(text.getSHADOW_PROG()));
        api.setBgdrawable(text.getBG_DRAWABLE());
        // A background colour of 0 is sent as "0", while text and shadow colours always go as
        // rgba, so 0 there becomes rgba(0,0,0,0.000).
        api.setBgcolor(text.getBG_COLOR() == 0 ? "0" : rgba(text.getBG_COLOR()));
        api.setBgalpha(text.getBG_ALPHA());
        api.setPosx(place.getPOS_X());
        api.setPosy(place.getPOS_Y());
        api.setWidth(place.getWIDTH());
        api.setHeight(place.getHEIGHT());
        api.setRotation(place.getROTATION());
        api.setCurveprog(text.getCurveRotateProg());
        api.setType(text.getTYPE());
        api.setOrder(text.getORDER());
        api.setXrotateprog(text.getXRotateProg());
        api.setYrotateprog(text.getYRotateProg());
        api.setZrotateprog(text.getZRotateProg());
        api.setFieldone(String.valueOf(text.getFIELD_ONE()));
        api.setFieldtwo(text.getFIELD_TWO());
        api.setFieldthree(text.getFIELD_THREE());
        api.setFieldfour(text.getFIELD_FOUR());
        api.setIsunderline(text.isUnderLine());
        api.setLinespacing(text.getLineSpacing());
        api.setLetterspacing(text.getLetterSpacing());
        return api;
    }
}
