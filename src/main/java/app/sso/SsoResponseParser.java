/*
 * Turns SSO responses into results. buildResult wraps a failed response with the query parameters
 * of its final URL. parseForm scans HTML line by line with regular expressions and takes an error
 * from a warning div, or else from an error div. A page without a form yields that error or a
 * WAITING marker; a page with one yields a phone or password form with the input name-value pairs,
 * the action and any error.
 */
package app.sso;

import app.settings.servicetime.UrlQueryParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Response;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;


import net.quavotia.ErrorWithDataException;
import net.quavotia.FormErrorException;
import net.quavotia.LoginFormType;
import net.quavotia.WrappedException;


import badges.AbstractBadge;

import app.analytics3.ApiService;

public final class SsoResponseParser {
    public final ApiService client;

    public SsoResponseParser(ApiService client) {
        this.client = client;
    }

    public final ErrorWithDataException buildResult(Response response, String message) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Parameters come from the URL of the request that produced this response, which is the
        // last one after redirects.
        Bundle params = UrlQueryParser.parseQueryParams(response.request().url().toString(), this.client);
        // An empty message falls back to the HTTP reason phrase: with "" and a response reading
        // "Unauthorized", the result message is "Unauthorized".
        String resultMessage = message.length() == 0 ? response.message() : message;
        return new ErrorWithDataException(resultMessage, params);
    }

    public final AbstractBadge parseForm(HttpUrl requestedUrl, String responseBody) {
        Intrinsics.checkNotNullParameter(requestedUrl, "requestedUrl");
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        ApiService client = this.client;
        UrlQueryParser.parseQueryParams(requestedUrl.toString(), client);

        FormErrorException error = null;
        List lines = kotlin.text.StringsKt.lines(responseBody);
        boolean hasWarning = false;
        // matches() needs the whole line to fit and . does not cross line breaks, so this finds a
        // line containing the warning marker anywhere.
        for (Object item : lines) {
            String line = (String) item;
            Pattern pattern = Pattern.compile(".*div class=\"warning\".*");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(line, "input");
            if (pattern.matcher(line).matches()) {
                hasWarning = true;
                break;
            }
        }

        if (hasWarning) {
            // Cuts from the first <div class="warning" to the next </div>; if either is missing,
            // indexOf yields -1 and substring throws.
            int start = kotlin.text.StringsKt.indexOf(responseBody, "<div class=\"warning\"", 0, false);
            String block = responseBody.substring(start, kotlin.text.StringsKt.indexOf(responseBody, "</div>", start, false));
            Intrinsics.checkNotNullExpressionValue(block, "substring(...)");
            Iterable parts = kotlin.text.StringsKt.split(block, new String[]{"\n"}, false, 0);
            ArrayList textLines = new ArrayList();
            for (Object part : parts) {
                String text = (String) part;
                Pattern tagPattern = Pattern.compile(".*<.*>.*");
                Intrinsics.checkNotNullExpressionValue(tagPattern, "compile(...)");
                Intrinsics.checkNotNullParameter(text, "input");
                if (!tagPattern.matcher(text).matches()) {
                    textLines.add(part);
                }
            }

            // The first tag-free line, trimmed, is the message: an opening tag line followed by "
            // Wrong code" gives "Wrong code". With no tag-free line, first() throws
            // NoSuchElementException.
            String firstText = (String) kotlin.collections.CollectionsKt.first(textLines);
            error = new FormErrorException(kotlin.text.StringsKt.trim(firstText).toString());
        }

        // The error div is consulted only when no warning was found, so a warning wins when both
        // appear.
        if (error == null) {
            List errorLines = kotlin.text.StringsKt.lines(responseBody);
            boolean hasError = false;
            for (Object item : errorLines) {
                String line = (String) item;
                Pattern pattern = Pattern.compile(".*div class=\"error\".*");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(line, "input");
                if (pattern.matcher(line).matches()) {
                    hasError = true;
                    break;
                }
            }

            if (hasError) {
                int start = kotlin.text.StringsKt.indexOf(responseBody, "<div class=\"error\"", 0, false);
                String block = responseBody.substring(start, kotlin.text.StringsKt.indexOf(responseBody, "</div>", start, false));
                Intrinsics.checkNotNullExpressionValue(block, "substring(...)");
                // Group 3 is the text inside a span or b pair on the div line or the line after
                // it, so <div class="error"><span>Bad password</span> gives "Bad password". With
                // no match, the whole block, trimmed, becomes the message.
                Pattern errorPattern = Pattern.compile(".*div class=\"error\".*(\\n)?.*<(span|b)>(.*)</(span|b)>.*");
                Intrinsics.checkNotNullExpressionValue(errorPattern, "compile(...)");
                String errorText = errorPattern.matcher(block).replaceFirst("$3");
                Intrinsics.checkNotNullExpressionValue(errorText, "replaceFirst(...)");
                error = new FormErrorException(kotlin.text.StringsKt.trim(errorText).toString());
            }
        }

        String message = null;
        if (error != null) {
            message = error.message;
        }

        // An error with an empty message counts as no message.
        boolean noMessage = message == null || message.length() == 0;

        Pattern formPattern = Pattern.compile("<form");
        Intrinsics.checkNotNullExpressionValue(formPattern, "compile(...)");
        boolean hasForm = formPattern.matcher(responseBody).find();
        // Without any <form on the page, no message gives a WAITING result, and a message returns
        // the error itself as the result.
        if (!hasForm && noMessage) {
            return new WrappedException(LoginFormType.WAITING);
        } else if (!hasForm && !noMessage) {
            Intrinsics.checkNotNull(error);
            return error;
        }

        ArrayList inputBlocks = new ArrayList();
        for (Object item : kotlin.text.StringsKt.lines(responseBody)) {
            String line = (String) item;
            Pattern pattern = Pattern.compile(".*div class=\"form-inputs\".*");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(line, "input");
            if (pattern.matcher(line).matches()) {
                inputBlocks.add(item);
            }
        }

        boolean phoneForm = false;
        // A form-inputs line that also carries id="form-users" after the class makes this a phone
        // form.
        for (Object item : inputBlocks) {
            String line = (String) item;
            Pattern pattern = Pattern.compile(".*div class=\"form-inputs\".*id=\"form-users\".*");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(line, "input");
            if (pattern.matcher(line).matches()) {
                phoneForm = true;
                break;
            }
        }

        ArrayList inputs = new ArrayList();
        for (Object item : kotlin.text.StringsKt.lines(responseBody)) {
            String line = (String) item;
            // Because matches() covers the whole line, an input line counts only when it begins
            // with "input " and ends right at the closing quote of value.
            Pattern pattern = Pattern.compile("input .* name=\".*\".*value=\".*\"");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(line, "input");
            if (pattern.matcher(line).matches()) {
                inputs.add(item);
            }
        }

        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputs, 10));
        LinkedHashMap parameters = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String input : (ArrayList<String>) inputs) {
            Pattern namePattern = Pattern.compile("input .* name=\"(.*)\".*value=\"(.*)\"");
            Intrinsics.checkNotNullExpressionValue(namePattern, "compile(...)");
            Intrinsics.checkNotNullParameter(input, "input");
            // For input type="hidden" name="csrf" value="abc", group 1 gives the name csrf and
            // group 2 the value abc.
            String name = namePattern.matcher(input).replaceFirst("$1");
            Intrinsics.checkNotNullExpressionValue(name, "replaceFirst(...)");
            Pattern valuePattern = Pattern.compile("input .* name=\"(.*)\".*value=\"(.*)\"");
            Intrinsics.checkNotNullExpressionValue(valuePattern, "compile(...)");
            String value = valuePattern.matcher(input).replaceFirst("$2");
            Intrinsics.checkNotNullExpressionValue(value, "replaceFirst(...)");
            // A repeated name keeps its first position in the LinkedHashMap but takes the later
            // value.
            parameters.put(name, value);
        }

        // Spans from the first "form" anywhere in the body to the first method='POST' in single
        // quotes; if that marker is missing or comes earlier, substring throws.
        String formTag = responseBody.substring(kotlin.text.StringsKt.indexOf(responseBody, "form", 0, false), kotlin.text.StringsKt.indexOf(responseBody, "method='POST'", 0, false));
        Intrinsics.checkNotNullExpressionValue(formTag, "substring(...)");
        Pattern actionPattern = Pattern.compile("form.*action=\"(.*)\"");
        Intrinsics.checkNotNullExpressionValue(actionPattern, "compile(...)");
        // The action runs to the last double quote in the tag, and text outside the match stays:
        // form action="/login" followed by a space gives "/login ".
        String action = actionPattern.matcher(formTag).replaceFirst("$1");
        Intrinsics.checkNotNullExpressionValue(action, "replaceFirst(...)");

        if (phoneForm) {
            return new PhoneForm(LoginFormType.FORM_PHONE, parameters, action, error);
        } else {
            return new PasswordForm(LoginFormType.FORM_PASSWORD, parameters, action, error);
        }
    }
}
