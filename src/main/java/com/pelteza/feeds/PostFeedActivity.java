/*
 * Runs the screen for writing a feed post: text with @-mentions, one link preview, up to 20 images
 * or a single video, optional target spaces, and a poll entry point shown only to admins. onCreate
 * builds the views, starts the requests that fill the space and mention suggestions, reads the
 * launch extras, and then opens the camera, picker, link sheet, poll editor or keyboard, depending
 * on the action type. Media results arrive in onActivityResult, pass the limits in isAddingAllowed
 * and go into imagesURI, the list shared with the horizontal adapter. updatePostUI then sets which
 * add buttons are enabled. Links from the URL sheet or the post text go through processLinkPreview
 * into addedLink. Posting hands text, link, spaces and media file paths to a background service
 * and finishes with RESULT_OK without waiting for the upload.
 */
package com.pelteza.feeds;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelteza.feeds.Adapter.HorizontalMultipleImagesAdapter;
import com.pelteza.feeds.Adapter.MentionsArrayAdapter;
import com.pelteza.feeds.Utilities.FeedUtils;
import com.pelteza.feeds.Utilities.MentionsAutoCompleteLayout;
import com.pelteza.feeds.Utilities.SpacesAutoCompletionView;
import com.pelteza.feeds.databinding.LayoutFeedPostBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;
import com.tokenautocomplete.FilteredArrayAdapter;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.FeedsApi;
import io.swagger.client31.api.ProfilesApi;
import io.swagger.client31.api.SpaceApi;
import io.swagger.client31.model.Feed;
import io.swagger.client31.model.LinkPreview;
import io.swagger.client31.model.Profile;
import io.swagger.client31.model.Space;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Implements OnURLDetected so the post text field can report URLs typed into it through onURL,
 * which uses the same preview path as the URL sheet.
 */
public class PostFeedActivity extends AppCompatActivity implements MentionsAutoCompleteLayout.OnURLDetected {

    /**
     * Launch extra keys read by initBundleData. A space name and id preselect that space, and a
     * message or image list prefills the draft and hides the poll button.
     */
    public static final String PARAM_SELECTED_SPACENAME = "space_name";
    public static final String PARAM_SELECTED_SPACEID = "space_id";
    public static final String PARAM_FEED_MESSAGE = "feed_message";
    public static final String PARAM_FEED_IMAGES = "feed_images";
    public static final String PARAM_SELECTED_ACTION_TYPE = "action_type";
    /**
     * These values are both the action types a caller passes under PARAM_SELECTED_ACTION_TYPE and
     * the request codes given to startActivityForResult, so onCreate and onActivityResult switch
     * on the same numbers.
     */
    public static final int ENTER_URL = 1;
    public static final int CAPTURE_IMAGE_REQUEST = 2;
    public static final int PICK_MEDIA = 3;
    public static final int CAPTURE_VIDEO_REQUEST = 4;
    /**
     * Characters that close the current token in the spaces field and turn it into a chip.
     */
    char[] spacesSpliterCharacters = {',', ';', ' ', '\n','\t'};
    /**
     * Extra key on the result intent; processCreateFeedIntent sets it to true before finishing.
     */
    public static final String POST_STATUS = "POST_STATUS";
    public static final int POST_ACTIVITY = 9000;
    private MentionsAutoCompleteLayout postText;
    RecyclerView multipleImagesUploadRecyclerView;
    /**
     * Attached media in order. The adapter gets this same list object in initViews, so changes
     * must be made in place for notifyDataSetChanged to show them.
     */
    private List<Uri> imagesURI;
    /**
     * -1 means no action was requested, which makes onCreate open the keyboard.
     */
    private int newFeedActionSelectionType = -1;
    private HorizontalMultipleImagesAdapter multipleImagesUploadAdapter;
    private View linkPrevLayout;
    private TextView linkprevTitle;
    private TextView linkprevText;
    private ImageView linkprevImage;
    private ImageView addPhoto;
    private ImageView addVideo;
    private ImageView addGalleryItem;
    private ImageView addPoll;
    /**
     * Stays null until the spaces request returns at least one space.
     */
    private FilteredArrayAdapter feedPostSpacesAdapter = null;
    /**
     * Holds the draft content and the preselected spaces; no other field of it is set here.
     */
    private Feed feedPostModel = null;
    private Button linkPrevAddButton;
    private SpacesAutoCompletionView spacesAutoComplete;
    private List<Space> spacesList;
    /**
     * An empty string means no link. The back and close checks count any other value as unsaved
     * work, and a failed preview resets it to empty.
     */
    private String addedLink = "";
    /**
     * Set in onCreateOptionsMenu and disabled while a post is submitted, so it is null until the
     * menu is built.
     */
    private MenuItem postButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutFeedPostBinding postBinding = DataBindingUtil.setContentView(this,
                R.layout.layout_feed_post);
        Bundle bundle = getIntent().getExtras();
        // Order matters: the model and lists must exist before initViews, which hands imagesURI to
        // the adapter and gives the model its spaces list. initViews must run before
        // initBundleData, which writes to those views and to that list.
        feedPostModel = new Feed();
        imagesURI = new ArrayList<>();
        spacesList = new ArrayList<>();
        initViews();
        // The spaces result adds the model's first space as a chip, so a preselected space appears
        // only if initBundleData has stored it by the time that result is handled.
        processGetSpacesAPI();
        initBundleData(bundle);
        processGetUsersAPI();
        // Each known action type opens its flow at once with a null view, and action 5 goes to the
        // poll editor, which finishes this activity. Any other value, including -1, raises the
        // keyboard on the post text.
        switch (newFeedActionSelectionType) {
            case CAPTURE_IMAGE_REQUEST: {
                processCaptureImageIntent(null);
            }
            break;
            case PICK_MEDIA: {
                processSelectMediaIntent(null);
            }
            break;
            case CAPTURE_VIDEO_REQUEST: {
                processCaptureVideoIntent(null);
            }
            break;
            case ENTER_URL: {
                processLinkAddition(null);
            }
            break;
            case 5: {
                processCreatePoll(null);
            }
            break;
            default:
                // open keyboard
                processOpenKeyboard(postText);
                break;
        }
        // Permissions are requested only after the chosen flow has been launched.
        checkPermissions();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when text, link and media are all empty; otherwise the discard
        // dialog decides.
        if (ValidationUtils.isNull(postText.getText().toString()) && ValidationUtils.isNull(addedLink) &&

                imagesURI.size() <= 0) {
            super.onBackPressed();
        } else {
            showAlertDialog();
        }
    }

    /**
     * Reads the launch extras into the draft. Each key is optional, and a null bundle leaves all
     * defaults untouched.
     */
    private void initBundleData(Bundle bundle) {
        String selectedSpaceName = null;
        String spaceId;
        if (bundle != null) {
            newFeedActionSelectionType = bundle.containsKey
                    (PARAM_SELECTED_ACTION_TYPE) ? bundle.getInt
                    (PARAM_SELECTED_ACTION_TYPE) : -1;
            selectedSpaceName = bundle.containsKey
                    (PARAM_SELECTED_SPACENAME) ? bundle.getString
                    (PARAM_SELECTED_SPACENAME) : null;
            spaceId = bundle.containsKey
                    (PARAM_SELECTED_SPACEID) ? bundle.getString
                    (PARAM_SELECTED_SPACEID) : null;

            if (bundle.containsKey(PARAM_FEED_MESSAGE)) {
                addPoll.setVisibility(View.GONE);
                feedPostModel.setContent(bundle.getString(PARAM_FEED_MESSAGE));
            } else {
                feedPostModel.setContent(null);
            }
            if (bundle.containsKey(PARAM_FEED_IMAGES)) {
                addPoll.setVisibility(View.GONE);
                // Prefilled images go straight into the shared list and are shown. updatePostUI is
                // not called here, so the add buttons keep their initial state.
                imagesURI.addAll((List<Uri>) bundle.get(PARAM_FEED_IMAGES));
                multipleImagesUploadAdapter.notifyDataSetChanged();
                multipleImagesUploadRecyclerView.setVisibility(View.VISIBLE);
            }

            // If requested from specific space;
            if (!ValidationUtils.isNull(selectedSpaceName)) {
                Space selectedSpace = new Space();
                selectedSpace.setId(spaceId);
                selectedSpace.setName(selectedSpaceName);
                feedPostModel.getSpaces().add(selectedSpace);
                spacesList.add(selectedSpace);
            }

            // With no message extra the content was set to null above, so the field starts empty.
            postText.setText(feedPostModel.getContent() != null ?
                    feedPostModel.getContent() : "");

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.post_menu, menu);
        // The icon is mutated before tinting so the color filter changes only this item's copy and
        // not a drawable shared with other users of the same resource.
        Drawable drawable = menu.findItem(R.id.action_post_feed).getIcon();
        postButton = menu.findItem(R.id.action_post_feed);
        if (drawable != null) {
            drawable.mutate();
            drawable.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int itemId = item.getItemId();
        // Close (home) follows the same rule as back: finish only when nothing has been entered.
        if (itemId == android.R.id.home) {
            if (ValidationUtils.isNull(postText.getText().toString()) && ValidationUtils.isNull(addedLink) &&
                    imagesURI.size() <= 0) {
                finish();
            } else {
                showAlertDialog();
            }
        } else if (itemId == R.id.action_post_feed) {
            // Disabled first so repeated taps cannot start several posts. processCreateFeedIntent
            // enables it again only when validation fails; otherwise the activity finishes.
            postButton.setEnabled(false);
            processCreateFeedIntent();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    Show discard alert!
     */
    public void showAlertDialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("Discard this post?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes finishes without keeping the draft, and No only closes the dialog.
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();

        alertDialog.show();
        // getButton returns null until the dialog is shown, so this must follow show().
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.gray));

    }

    /**
     * Requests all permissions declared by this package.
     */
    private void checkPermissions() {
        // Runtime permissions exist from M on; earlier versions grant manifest permissions at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            // Stays empty if the package lookup fails. Otherwise every permission named in the
            // manifest is requested, all under request code 200.
            String[] requestedPermssions = new String[0];
            try
            {
                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                requestedPermssions = packageInfo.requestedPermissions;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                MessageUtils.log("PackageManager exception is "+e);
            }

            requestPermissions(requestedPermssions, 200);
        }
    }

    /**
     * Initialize views.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        SystemUtils.setActionBarProfile(this, getSupportActionBar(),
                UserManager.getProfile(this), true);
        postText = findViewById(R.id.post_popup_post_text);
        postText.onenable(true);
        postText.setDropDownAnchor(R.id.toolbar);
        addPhoto = findViewById(R.id.post_button_picture);
        addVideo = findViewById(R.id.post_button_video);
        addGalleryItem = findViewById(R.id.post_button_gallery);
        addPoll = findViewById(R.id.post_button_add_poll);
        // The poll button is shown only to admins.
        if (!UserManager.getIsAdmin(PostFeedActivity.this)) {
            addPoll.setVisibility(View.GONE);
        }
        linkprevTitle = findViewById(R.id.feed_link_preview_title);
        linkprevText = findViewById(R.id.feed_link_preview_description);
        linkprevImage = findViewById(R.id.feed_link_preview_image);
        linkPrevLayout = findViewById(R.id.feed_link_preview_layout);
        multipleImagesUploadRecyclerView = findViewById(R.id.recycler_view);
        spacesAutoComplete = findViewById(R.id.post_popup_post_spaces);
        linkPrevLayout.setVisibility(View.GONE);
        // The adapter gets imagesURI itself, so later additions appear after notifyDataSetChanged.
        multipleImagesUploadAdapter = new HorizontalMultipleImagesAdapter(this,
                imagesURI, R.layout.list_item_horizontal_images);
        multipleImagesUploadRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        multipleImagesUploadRecyclerView.setAdapter(multipleImagesUploadAdapter);
        multipleImagesUploadRecyclerView.setVisibility(View.GONE);
        // Gives the model an empty spaces list before initBundleData or the spaces result calls
        // getSpaces().
        feedPostModel.setSpaces(new ArrayList<Space>());
        // The spaces field stays disabled and half transparent until the spaces request returns a
        // nonempty list. Suggestions start after one typed character, and a space cannot be picked
        // twice.
        spacesAutoComplete.setEnabled(false);
        spacesAutoComplete.setSplitChar(spacesSpliterCharacters);
        spacesAutoComplete.setThreshold(1);
        spacesAutoComplete.allowDuplicates(false);
        spacesAutoComplete.setAlpha(0.5f);
        spacesAutoComplete.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    private void processGetSpacesAPI() {

        // The anonymous ApiRequest fetches into its own field in apiRequest and applies the result
        // in onResultSuccess. A null or empty list leaves the spaces field disabled.
        new Request<Void>(this, new ApiRequest() {

            List<Space> spaceList = new ArrayList<>();

            @Override
            public void apiRequest() throws ApiException {
                SpaceApi spaceApi = ApiUtils.initialize(PostFeedActivity.this, SpaceApi.class);
                spaceList = spaceApi.getSpaces();
            }

            @Override
            public void onResultSuccess() {
                if (spaceList != null) {
                    if (spaceList.size() > 0) {
                        // Fetched spaces are appended after any preselected space already in
                        // spacesList, and that list backs the adapter.
                        spacesList.addAll(spaceList);
                        spacesAutoComplete.setEnabled(true);
                        spacesAutoComplete.setAlpha(1);
                        feedPostSpacesAdapter = new FilteredArrayAdapter<Space>(PostFeedActivity.this, R.layout.list_item_space_popup_list, spacesList) {



                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                Space p = getItem(position);

                                LayoutInflater l = LayoutInflater.from(PostFeedActivity.this);
                                // A new row is inflated on every call, and the name TextView from
                                // it is returned.
                                convertView = l.inflate(R.layout.list_item_space_popup_list, null, true);
                                TextView text = convertView.findViewById(R.id.name);

                                text.setText(p.getName());
                                return text;
                            }

                            @Override
                            protected boolean keepObject(Space oneSpace, String mask) {

                                // Case-insensitive prefix match on the space name: the mask "Des"
                                // keeps "Design team" but not "UX Design".
                                mask = mask.toLowerCase();
                                String name = oneSpace.getName().toLowerCase();
                                return name.startsWith(mask);
                            }
                        };

                        spacesAutoComplete.setAdapter(feedPostSpacesAdapter);
                        // The first space from the launch extras, if any, becomes the initial chip
                        // once the adapter exists.
                        if (feedPostModel.getSpaces().size() > 0)
                            spacesAutoComplete.addObject(feedPostModel.getSpaces().get(0));
                    }
                }
            }
        }).execute();
    }

    private void processGetUsersAPI() {
        // Loads user profiles for @-mentions with an empty query and the type "User". The adapter
        // is attached to the post text only when at least one profile comes back.
        new Request<>(this, new ApiRequest() {

            List<Profile> userProfiles = new ArrayList<>();

            @Override
            public void apiRequest() throws ApiException {
                ProfilesApi profilesApi = ApiUtils.initialize(PostFeedActivity.this, ProfilesApi.class);
                userProfiles = profilesApi.searchProfiles("", "User");
            }

            @Override
            public void onResultSuccess() {
                if (userProfiles != null) {
                    if (userProfiles.size() > 0) {
                        MentionsArrayAdapter adapter = new MentionsArrayAdapter<Profile>(PostFeedActivity.this, R.layout.list_item_user_mentions, userProfiles) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                Profile p = getItem(position);

                                // A given convertView is reused; only new rows are inflated.
                                if (convertView == null) {
                                    LayoutInflater l = LayoutInflater.from(PostFeedActivity.this);
                                    convertView = l.inflate(R.layout.list_item_user_mentions, null, false);
                                }
                                TextView text = convertView.findViewById(R.id.feed_user_name);
                                ImageView userImage = convertView.findViewById(R.id.feed_profile_image);

                                text.setText(p.getFullName());
                                ImageUtils.loadRound(PostFeedActivity.this, p.getImageUrl(), userImage);

                                return convertView;
                            }

                            @Override
                            protected boolean keepObject(Profile obj, String mask) {

                                // Only text after the last @ is matched, as a substring of the
                                // full name, both compared in lower case.
                                if (mask.contains("@")) {
                                    String subString = mask.substring(mask.lastIndexOf("@") + 1);
                                    return obj.getFullName().toLowerCase(Locale.getDefault()).contains(subString.toLowerCase(Locale.getDefault()));
                                }
                                return false;
                            }
                        };

                        postText.setAdapter(adapter);
                    }
                }
            }
        }).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The URI comes from data.getData() by default. A camera result may come back with no
        // data, and then the file in capturedPhoto is used unless the result was cancelled.
        Uri itemURI = null;

        if (data != null) {
            itemURI = data.getData();
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case CAPTURE_IMAGE_REQUEST: {
                        // For a photo, the file passed as EXTRA_OUTPUT replaces any URI in data.
                        if (capturedPhoto != null) itemURI = Uri.fromFile(capturedPhoto);
                    }
                    break;
                    case PICK_MEDIA: {
                        // With multiple selection the picks arrive as ClipData, and each goes
                        // through isAddingAllowed. With 18 images attached and 4 picked, only the
                        // first 2 are added. The early return keeps the single-URI path below from
                        // adding data.getData() a second time.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && data.getClipData() != null &&
                                data.getClipData().getItemCount() != 0) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                itemURI = data.getClipData().getItemAt(i).getUri();

                                if (isAddingAllowed(itemURI)) {
                                    imagesURI.add(itemURI);
                                }
                            }
                            updatePostUI();
                            return;
                        }
                        if (itemURI == null && capturedPhoto != null) itemURI = Uri.fromFile(capturedPhoto);
                    }
                    break;
                    case CAPTURE_VIDEO_REQUEST: {
                        if (itemURI == null && capturedPhoto != null) itemURI = Uri.fromFile(capturedPhoto);
                    }
                    break;
                }
            }
        } else {
            // Only this no-data path clears capturedPhoto after using it.
            if (resultCode != RESULT_CANCELED && capturedPhoto != null) {
                itemURI = Uri.fromFile(capturedPhoto);
                capturedPhoto = null;
            }
        }

        // One shared check for every single-URI case; a null URI is dropped here.
        if (isAddingAllowed(itemURI)) {
            imagesURI.add(itemURI);
        }

        updatePostUI();
    }

    /**
     * Allows at most 20 items, or one video on its own. An empty list accepts a video, but once
     * that video is in place anything more is refused. With one image in place, a video is
     * refused.
     */
    private boolean isAddingAllowed(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (imagesURI.size() >= 20) {
            MessageUtils.showToast(this, "The post can only contain 1 video or 20 images");
            return false;
        }

        // isVideo runs on both the first item and the new one, so both need a scheme.
        if (imagesURI.size() >= 1 && (isVideo(imagesURI.get(0)) || isVideo(uri))) {
            MessageUtils.showToast(this, "The post can only contain 1 video or 20 images");
            return false;
        }

        return true;
    }

    /**
     * Recomputes the button states from imagesURI alone, so it can be called after any change to
     * the list.
     */
    public void updatePostUI() {
        try {
            // The whole list is refreshed, since one call may follow several additions; the catch
            // covers the adapter not being built yet.
            multipleImagesUploadAdapter.notifyDataSetChanged();
        } catch (NullPointerException nx) {
            nx.printStackTrace();
        }
        MessageUtils.log("imagesURI.size() = " + imagesURI.size());

        // A null first entry is treated like an empty list. The list is cleared, every add button
        // is enabled again and the image strip is hidden.
        if (imagesURI.size() == 0 || imagesURI.get(0) == null) {
            addVideo.setEnabled(true);
            addVideo.setAlpha(1f);
            addPhoto.setEnabled(true);
            imagesURI.clear();
            addPhoto.setAlpha(1f);
            addGalleryItem.setEnabled(true);
            addGalleryItem.setAlpha(1f);
            multipleImagesUploadRecyclerView.setVisibility(View.GONE);
        } else {
            // A single video locks all three add buttons, while any set of images locks only the
            // video button, matching the mixing rule in isAddingAllowed.
            if (imagesURI.size() == 1 && isVideo(imagesURI.get(0))) {
                addVideo.setEnabled(false);
                addVideo.setAlpha(0.5f);
                addPhoto.setEnabled(false);
                addPhoto.setAlpha(0.5f);
                addGalleryItem.setEnabled(false);
                addGalleryItem.setAlpha(0.5f);
                multipleImagesUploadRecyclerView.setVisibility(View.VISIBLE);
            } else if (imagesURI.size() >= 1) {
                addVideo.setEnabled(false);
                addVideo.setAlpha(0.5f);
                addPhoto.setEnabled(true);
                addPhoto.setAlpha(1f);
                addGalleryItem.setEnabled(true);
                addGalleryItem.setAlpha(1f);
                multipleImagesUploadRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /*
    Opens the poll editor instead of this screen.
     */
    public void processCreatePoll(View view) {
        // FORWARD_RESULT makes the poll editor's result go to whoever started this screen, which
        // finishes right after.
        Intent openPollPost = new Intent(this, PostPollActivity.class);
        openPollPost.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(openPollPost);
        finish();
    }

    /**
     * Resolves a content URI to a file path through the media DATA column; when the query returns
     * no cursor, no such column or no row, it falls back to the URI's own path, so file URIs
     * from the camera also work.
     */
    public String getPath(Uri uri) {

        String path;
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            path = cursor.getString(column_index);
        } catch (RuntimeException e) {
            path = uri.getPath();
        } finally {
            if (cursor != null) cursor.close();
        }

        return path;
    }

    /**
     * Checks that the post text is not empty, then hands everything to FeedPostBackgroundService
     * through extras and closes with RESULT_OK.
     */
    private void processCreateFeedIntent() {
        ArrayList<EditText> testTextBoxes = new ArrayList<>();

        postText.setTag("post message");
        testTextBoxes.add(postText);

        if (!ValidationUtils.isFieldsEmpty(this, testTextBoxes)) {
            StringBuilder postTextMessage = new StringBuilder("");
            postTextMessage.append(postText.getConvertedText());

            Intent postProcessingService = new Intent(this, FeedPostBackgroundService.class);
            // The link is always sent, even when empty. It is also appended to the text after a
            // newline, but only when media is attached.
            postProcessingService.putExtra("feed_post_preview_url", addedLink);
            if (spacesAutoComplete.getObjects().size() > 0) {
                // The selected space chips go as one JSON string, and the key is left out when
                // none are picked.
                postProcessingService.putExtra("feed_post_spaces_list", new Gson().toJson(spacesAutoComplete.getObjects()));
            }

            if (imagesURI != null && imagesURI.size() > 0) {
                if (!ValidationUtils.isNull(addedLink)) postTextMessage.append("\n").append(addedLink);

                // the service needs to know whether the media is a video or images
                postProcessingService.putExtra("feed_is_media_video", isVideo(imagesURI.get(0)));
                // getPath turns each URI into a file path, so the service gets paths and not
                // content URIs.
                List<String> uriPaths = new ArrayList<>();
                for (Uri u : imagesURI) {
                    uriPaths.add(getPath(u));
                }
                postProcessingService.putStringArrayListExtra("feed_post_media_uris", (ArrayList<String>) uriPaths);
            }
            postProcessingService.putExtra("feed_post_text", postTextMessage.toString());
            startService(postProcessingService);

            // RESULT_OK with POST_STATUS true tells the caller that a post was started.
            Intent returnIntent = new Intent();
            returnIntent.putExtra(POST_STATUS, true);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            postButton.setEnabled(true);
        }
    }

    /**
     * Content URIs get their MIME type from the content resolver, others from the file extension;
     * a scheme-less URI makes this throw, while an unknown type is treated as not a video.
     */
    public boolean isVideo(Uri uri) {
        String mType;
        String scheme = uri.getScheme();

        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {

            ContentResolver cr = PostFeedActivity.this.getContentResolver();
            mType = cr.getType(uri);

        } else {
            String fileExtension =

                    MimeTypeMap.getFileExtensionFromUrl(uri.toString());

            mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        // Any type containing "video" counts as a video.
        return mType != null && mType.contains("video");
    }

    /*
    Lets the user pick images to attach.
     */
    public void processSelectMediaIntent(View v) {

        // Opens a picker for images. From JELLY_BEAN_MR2 on, several may be picked, and they
        // arrive as ClipData in onActivityResult under PICK_MEDIA.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(photoPickerIntent,
                "Select media to attach"), PICK_MEDIA);
    }

     /*
    Lets the user either record a video or pick one.
     */

    public void processCaptureVideoIntent(View v) {
        // Shows the two items from R.array.choose_video: index 0 records a video, and any other
        // index opens a picker that returns under PICK_MEDIA.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setItems(R.array.choose_video,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:  // Shoot a video
                            {
                                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                // Recording starts only when some app can handle the intent, and
                                // its result returns under CAPTURE_VIDEO_REQUEST.
                                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Environment.getExternalStorageDirectory().getPath() + generateRandomFileName() + ".mp4");
                                if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(takeVideoIntent, CAPTURE_VIDEO_REQUEST);
                                }
                            }
                            break;
                            default: // Pick a video from local
                            {
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                                photoPickerIntent.setType("video/*");
                                photoPickerIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, "");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                }
                                startActivityForResult(Intent.createChooser(photoPickerIntent,
                                        "Select media to attach"), PICK_MEDIA);
                            }
                            break;
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * File for the pending camera capture. processCaptureImageIntent sets it and onActivityResult
     * reads it.
     */
    File capturedPhoto;

    /**
     * A local-time timestamp to the second, used as a name stem; two calls within one second
     * return the same text.
     */
    private String generateRandomFileName() {
        SimpleDateFormat m_sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        return m_sdf.format(new Date());
    }

     /*
    Starts the camera, writing the picture to a temporary file.
     */

    public void processCaptureImageIntent(View v) {
        Intent takePictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks that a camera app exists before creating any file.
        if (takePictureIntent
                .resolveActivity(PostFeedActivity.this.getPackageManager()) != null) {

            try {
                // createTempFile picks a unique name from the stem. The empty file is deleted
                // again, so only its path is kept for the camera to write to.
                capturedPhoto = File.createTempFile(generateRandomFileName(), ".jpg",
                        Environment.getExternalStorageDirectory());
                capturedPhoto.delete();
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.log("Can't create file to take picture!");
                Toast.makeText(PostFeedActivity.this, "Can't create file to take picture!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The camera writes to this file URI, which is why onActivityResult reads
            // capturedPhoto for CAPTURE_IMAGE_REQUEST.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedPhoto));
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent,
                        CAPTURE_IMAGE_REQUEST);
            }
        }
    }

    /**
     * Shows a bottom sheet for entering a link, prefilled with the current link. Typing and the
     * add button both lead to processLinkPreview.
     */
    public void processLinkAddition(View v) {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_feed_add_url, null);

        final EditText linkprevUrlSpace = view.findViewById(R.id.feed_link_preview_urlbox);
        linkPrevAddButton = view.findViewById(R.id.add_link_prev);
        linkprevUrlSpace.setText(addedLink);
        linkPrevAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled during the check. If processLinkPreview accepts the URL and starts a
                // preview request, the link is stored and the sheet closes; otherwise the button
                // is enabled again.
                linkPrevAddButton.setEnabled(false);
                if (processLinkPreview(linkprevUrlSpace.getText().toString())) {
                    addedLink = linkprevUrlSpace.getText().toString();
                    dialog.dismiss();
                } else {
                    linkPrevAddButton.setEnabled(true);
                }
            }
        });

        linkprevUrlSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text dims and disables the add button.
                if (s.toString().length() <= 0) {
                    linkPrevAddButton.setAlpha(0.5f);
                    linkPrevAddButton.setEnabled(false);
                } else {
                    linkPrevAddButton.setAlpha(1);
                    linkPrevAddButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scans the text for the first URL match and tries its groups from 0 up to
                // groupCount minus one. Each non-null group is normalized, and the first one that
                // passes WEB_URL starts a preview and enables the button again.
                Matcher matcher = FeedUtils.URL_PATTERN.matcher(s.toString());
                if (matcher.find()) {
                    matcher.groupCount();
                    for (int x = 0; x < matcher.groupCount(); x++) {
                        MessageUtils.log("URL group ->" + matcher.group(x));
                        if (matcher.group(x) != null) {
                            String detectedUrl = matcher.group(x);
                            if (detectedUrl.startsWith("www")) {
                                detectedUrl = "http://" + detectedUrl;
                            } else if (!detectedUrl.startsWith("www") && !detectedUrl.startsWith("http")) {
                                detectedUrl = "http://www." + detectedUrl;
                            }
                            // addedLink changes for each candidate, including one that then fails
                            // the WEB_URL check.
                            addedLink = detectedUrl;

                            MessageUtils.log("Link preview URL updated: " + addedLink);
                            if (processLinkPreview(addedLink)) {
                                linkPrevAddButton.setAlpha(1);
                                linkPrevAddButton.setEnabled(true);
                                return;
                            }
                        }
                    }
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
        SystemUtils.toggleSoftInputFromWindow(this);
    }

    private void processOpenKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns true as soon as the URL matches Patterns.WEB_URL and the request is started, not
     * when a preview arrives. A URL that doesn't match returns false and sends no request.
     */
    public boolean processLinkPreview(final String url) {
        boolean result = false;
        if (Patterns.WEB_URL.matcher(url).matches()) {

            new Request<Void>(this, new ApiRequest() {

                public LinkPreview linkPreview;

                @Override
                public void apiRequest() throws ApiException {

                    FeedsApi feedsApi = ApiUtils.initialize(PostFeedActivity.this, FeedsApi.class);
                    linkPreview = new LinkPreview();
                    linkPreview.setUrl(url);
                    linkPreview = feedsApi.getLinkPreview(linkPreview);
                }

                @Override
                public void onResultSuccess() {
                    // The preview card is shown only when both the image URL and the title are
                    // non-empty; otherwise it is hidden while addedLink stays set.
                    if (linkPreview.getImageUrl() != null && !linkPreview.getImageUrl().isEmpty()
                            && linkPreview.getTitle() != null && !linkPreview.getTitle().isEmpty()) {
                        if (linkPreview.getTitle() != null) {
                            linkprevTitle.setText(linkPreview.getTitle());
                        }

                        if (linkPreview.getDescription() != null) {
                            linkprevText.setText(linkPreview.getDescription());
                        }

                        if (linkPreview.getImageUrl() != null) {
                            ImageUtils.load(PostFeedActivity.this, linkPreview.getImageUrl(), linkprevImage);
                        }
                        linkPrevLayout.setVisibility(View.VISIBLE);
                    } else {
                        linkPrevLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                protected void onResultFailed() {
                    super.onResultFailed();
                    // A failed request clears addedLink, so the post goes out with no link and
                    // back navigation no longer counts it.
                    addedLink = "";
                    linkPrevLayout.setVisibility(View.GONE);
                }
            }).execute();
            result = true;
        }
        return result;
    }

    @Override
    public void onURL(String url) {
        if (!url.isEmpty()) {
            addedLink = url;
            postText.onenable(false);
            processLinkPreview(url);
            MessageUtils.log("Link preview API");
        }
    }
}
