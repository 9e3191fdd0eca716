package com.pelteza.feeds.Utilities;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;

import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.model.Feed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rendering and opening of feed content: mentions, links, videos, images and sharing.
 */
public class FeedUtils {

    /** Web addresses with or without scheme, e.g. "example.com" or "http://www.example.com/a". */
    public static final Pattern URL_PATTERN = Patterns.WEB_URL;

    /** The server's date-time format, as in DateUtils. */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** A mention as MentionsAutoCompleteLayout.getConvertedText writes it: "@{Full Name:email}". */
    private static final Pattern MENTION_PATTERN = Pattern.compile("@\\{([^:{}]*):([^{}]*)\\}");

    /**
     * Created on the first getInstance call. It holds no fields, so every instance behaves the
     * same.
     */
    private static FeedUtils instance;

    public static FeedUtils getInstance() {
        if (instance == null) {
            instance = new FeedUtils();
        }
        return instance;
    }

    /**
     * Replaces each mention with the person's name, which opens that profile, and makes each
     * web address a link; bold is passed to the link spans.
     */
    public static SpannableStringBuilder applyAllMatches(final Context context, String text, boolean bold) {
        // Null text is treated as empty and gives an empty builder with no spans.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        Matcher mention = MENTION_PATTERN.matcher(text == null ? "" : text);
        List<MatchResult> mentions = new ArrayList<>();
        while (mention.find()) {
            mentions.add(mention.toMatchResult());
        }
        // Replaced from the last one so the offsets of the earlier ones stay valid.
        for (int i = mentions.size() - 1; i >= 0; i--) {
            MatchResult m = mentions.get(i);
            String name = m.group(1);
            final String email = m.group(2);
            // The span covers only the name that replaced the mention. For example, "Hi
            // @{Name:mail}!" becomes "Hi Name!" with the profile link on offsets 3 to 7.
            ssb.replace(m.start(), m.end(), name);
            ssb.setSpan(new SpanNoUnderline(context, email, bold) {
                @Override
                public void onClick(View widget) {
                    UserManager.openProfile(widget.getContext(), email);
                }
            }, m.start(), m.start() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Matched on the text after mentions are replaced, so URL offsets fit ssb. The email part
        // of a mention is no longer in the text by then.
        Matcher url = URL_PATTERN.matcher(ssb.toString());
        while (url.find()) {
            // Skips any address that overlaps a mention name, so one range never gets two click
            // spans.
            if (ssb.getSpans(url.start(), url.end(), SpanNoUnderline.class).length > 0) continue;
            String link = url.group();
            if (!link.contains("://")) link = "http://" + link;
            ssb.setSpan(new SpanNoUnderline(context, link, bold), url.start(), url.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public void processVideo(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    public void processFullScreenImage(Context context, List<String> images, int position) {
        ImageUtils.enlargeImage(context, images, position);
    }

    /**
     * Shares the post's text (mentions as plain names) and its image or video links.
     */
    public void processFeedSharing(Context context, Feed feed) {
        StringBuilder text = new StringBuilder();
        if (!ValidationUtils.isNull(feed.getContent())) {
            // Appending to a StringBuilder keeps only the characters. Mention names stay and the
            // link spans are dropped.
            text.append(applyAllMatches(context, feed.getContent().trim(), false));
        }
        if (feed.getImages() != null) {
            for (String image : feed.getImages()) {
                // One link per line, with a newline only between items. Content plus two images
                // gives "content\nimg1\nimg2".
                text.append(text.length() > 0 ? "\n" : "").append(image);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
