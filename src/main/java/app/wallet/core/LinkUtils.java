package app.wallet.core;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkUtils {
    /**
     * Group 1 captures the entire URL, scheme included, and linkify uses that group for the span
     * bounds.
     */
    public static final Pattern URL_PATTERN = Pattern
            .compile("((https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+))");

    /**
     * Similar to "Linkify.addLinks". But it also handles click event and sets a click listener on the link
     *
     * @param textView TextView which has the text that needs linkification
     * @param listener OnLinkClickListener callback
     */
    public static void linkify(TextView textView, final OnLinkClickListener listener) {
        String text = textView.getText().toString();
        // Empty text leaves the view untouched, with no movement method or click listener
        // installed.
        if (!TextUtils.isEmpty(text)) {
            Spannable spannable = new SpannableString(text);

            PatternUrlSpan clickableSpan;
            // TextUtils.isEmpty(null) is always true, so URL_PATTERN is always the pattern used.
            Pattern pattern = (TextUtils.isEmpty(null)) ? URL_PATTERN : Pattern.compile(null);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                clickableSpan = new PatternUrlSpan(matcher.group(1), pattern);
                // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of a link does not extend
                // the span.
                spannable.setSpan(clickableSpan, matcher.start(1), matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable, TextView.BufferType.SPANNABLE);

            LinkTouchMethod linkTouchMethod = new LinkTouchMethod();
            textView.setMovementMethod(linkTouchMethod);
            // The click listener is attached only when a listener is given; link touches are still
            // handled without one.
            if (listener != null) {
                textView.setOnClickListener(new LinkClickListener(linkTouchMethod, listener));
            }
        }
    }

    public interface OnLinkClickListener {
        void logClick();

        void openUrl(String url);
    }

    static class LinkTouchMethod extends LinkMovementMethod {
        // Whether the last touched link matched the pattern and was opened.
        public boolean clicked;

        // This variable stores the url that is clicked
        public String url;

        public LinkTouchMethod() {
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            // Only the finger-up event resolves a link; every other action falls through to the
            // default handling.
            if (action == MotionEvent.ACTION_UP) {
                // Discard the state of any previous touch.
                clicked = false;
                url = null;

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts from view coordinates to layout coordinates by removing padding and
                // adding scroll.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // The cast holds because linkify only ever adds PatternUrlSpan spans.
                    PatternUrlSpan span = (PatternUrlSpan) link[0];
                    clicked = span.clickIfMatch(widget);
                    url = span.getURL();
                    return clicked;
                }
            }

            super.onTouchEvent(widget, buffer, event);
            // Returns false even after default handling, so the view's own click listener still
            // fires.
            return false;
        }
    }

    static class PatternUrlSpan extends URLSpan {
        public Pattern pattern;

        public PatternUrlSpan(String url, Pattern pattern) {
            super(url);
            this.pattern = pattern;
        }

        public boolean clickIfMatch(View widget) {
            // matches() requires the whole URL to fit the pattern, not just a part of it.
            boolean matches = pattern.matcher(getURL()).matches();
            if (matches) {
                super.onClick(widget);
            }

            return matches;
        }
    }
}
