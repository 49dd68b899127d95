package app.sso;

import app.settings.servicetime.UrlQueryParser;

import Uf.Intrinsics;

import ai.HttpUrl;
import ai.Response;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import lh.StringsKt;

import net.quavotia.ErrorWithDataException;
import net.quavotia.FormErrorException;
import net.quavotia.LoginFormType;
import net.quavotia.WrappedException;

import Ff.E_2;
import Ff.q_2;
import Ff.s_2;

import Cg.AbstractBadge;

import tb.ApiService;

/**
 * Extracts login forms and their messages from SSO HTML using line-based regular expressions, with
 * no HTML parser.
 */
public final class SsoResponseParser {
    public final ApiService client;

    public SsoResponseParser(ApiService client) {
        this.client = client;
    }

    public final ErrorWithDataException buildResult(Response response, String message) {
        Intrinsics.g(response, "response");
        // Query parameters of the final response URL go into the returned exception, so callers
        // can read them.
        Bundle params = UrlQueryParser.parseQueryParams(((HttpUrl) response.v.w).i, this.client);
        // An empty message falls back to the response's own text.
        String resultMessage = message.length() == 0 ? response.x : message;
        return new ErrorWithDataException(resultMessage, params);
    }

    public final AbstractBadge parseForm(HttpUrl requestedUrl, String responseBody) {
        Intrinsics.g(requestedUrl, "requestedUrl");
        Intrinsics.g(responseBody, "responseBody");
        ApiService client = this.client;
        // The parsed query parameters are not used further here.
        UrlQueryParser.parseQueryParams(requestedUrl.i, client);

        FormErrorException error = null;
        List lines = StringsKt.T0(responseBody);
        boolean hasWarning = false;
        for (Object item : lines) {
            String line = (String) item;
            Pattern pattern = Pattern.compile(".*div class=\"warning\".*");
            Intrinsics.f(pattern, "compile(...)");
            Intrinsics.g(line, "input");
            if (pattern.matcher(line).matches()) {
                hasWarning = true;
                break;
            }
        }

        if (hasWarning) {
            // The block runs from the warning div to the first closing div after it. If the page
            // has no closing div, indexOf gives -1 and substring throws.
            int start = StringsKt.N0(responseBody, "<div class=\"warning\"", 0, false, 6);
            String block = responseBody.substring(start, StringsKt.N0(responseBody, "</div>", start, false, 4));
            Intrinsics.f(block, "substring(...)");
            Iterable parts = StringsKt.a1(block, new String[]{"\n"}, 0, 6);
            ArrayList textLines = new ArrayList();
            for (Object part : parts) {
                String text = (String) part;
                Pattern tagPattern = Pattern.compile(".*<.*>.*");
                Intrinsics.f(tagPattern, "compile(...)");
                Intrinsics.g(text, "input");
                if (!tagPattern.matcher(text).matches()) {
                    textLines.add(part);
                }
            }

            // The first line that holds no tag becomes the warning text; if every line has a tag,
            // this throws.
            String firstText = (String) q_2.O0(textLines);
            error = new FormErrorException(StringsKt.n1(firstText).toString());
        }

        // An error block is read only when no warning block was found.
        if (error == null) {
            List errorLines = StringsKt.T0(responseBody);
            boolean hasError = false;
            for (Object item : errorLines) {
                String line = (String) item;
                Pattern pattern = Pattern.compile(".*div class=\"error\".*");
                Intrinsics.f(pattern, "compile(...)");
                Intrinsics.g(line, "input");
                if (pattern.matcher(line).matches()) {
                    hasError = true;
                    break;
                }
            }

            if (hasError) {
                int start = StringsKt.N0(responseBody, "<div class=\"error\"", 0, false, 6);
                String block = responseBody.substring(start, StringsKt.N0(responseBody, "</div>", start, false, 4));
                Intrinsics.f(block, "substring(...)");
                Pattern errorPattern = Pattern.compile(".*div class=\"error\".*(\\n)?.*<(span|b)>(.*)</(span|b)>.*");
                Intrinsics.f(errorPattern, "compile(...)");
                // If the pattern does not match, the whole block is kept as the message.
                String errorText = errorPattern.matcher(block).replaceFirst("$3");
                Intrinsics.f(errorText, "replaceFirst(...)");
                error = new FormErrorException(StringsKt.n1(errorText).toString());
            }
        }

        String message = null;
        if (error != null) {
            message = error.message;
        }

        boolean noMessage = message == null || message.length() == 0;

        Pattern formPattern = Pattern.compile("<form");
        Intrinsics.f(formPattern, "compile(...)");
        boolean hasForm = formPattern.matcher(responseBody).find();
        // A page with no form and no message is treated as still waiting. A page with no form but
        // with a message returns that message as an error.
        if (!hasForm && noMessage) {
            return new WrappedException(LoginFormType.WAITING);
        } else if (!hasForm && !noMessage) {
            Intrinsics.d(error);
            return error;
        }

        ArrayList inputBlocks = new ArrayList();
        for (Object item : StringsKt.T0(responseBody)) {
            String line = (String) item;
            Pattern pattern = Pattern.compile(".*div class=\"form-inputs\".*");
            Intrinsics.f(pattern, "compile(...)");
            Intrinsics.g(line, "input");
            if (pattern.matcher(line).matches()) {
                inputBlocks.add(item);
            }
        }

        boolean phoneForm = false;
        for (Object item : inputBlocks) {
            String line = (String) item;
            Pattern pattern = Pattern.compile(".*div class=\"form-inputs\".*id=\"form-users\".*");
            Intrinsics.f(pattern, "compile(...)");
            Intrinsics.g(line, "input");
            if (pattern.matcher(line).matches()) {
                phoneForm = true;
                break;
            }
        }

        ArrayList inputs = new ArrayList();
        for (Object item : StringsKt.T0(responseBody)) {
            String line = (String) item;
            Pattern pattern = Pattern.compile("input .* name=\".*\".*value=\".*\"");
            Intrinsics.f(pattern, "compile(...)");
            Intrinsics.g(line, "input");
            if (pattern.matcher(line).matches()) {
                inputs.add(item);
            }
        }

        int capacity = E_2.h0(s_2.x0(inputs, 10));
        // The map keeps at least 16 slots, and LinkedHashMap keeps the page order of the inputs; a
        // repeated name keeps the last value.
        LinkedHashMap parameters = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String input : (ArrayList<String>) inputs) {
            Pattern namePattern = Pattern.compile("input .* name=\"(.*)\".*value=\"(.*)\"");
            Intrinsics.f(namePattern, "compile(...)");
            Intrinsics.g(input, "input");
            // The greedy groups assume a single quoted name and value on the line.
            String name = namePattern.matcher(input).replaceFirst("$1");
            Intrinsics.f(name, "replaceFirst(...)");
            Pattern valuePattern = Pattern.compile("input .* name=\"(.*)\".*value=\"(.*)\"");
            Intrinsics.f(valuePattern, "compile(...)");
            String value = valuePattern.matcher(input).replaceFirst("$2");
            Intrinsics.f(value, "replaceFirst(...)");
            parameters.put(name, value);
        }

        // The action is taken from the first "form" up to method='POST'; if that marker is
        // missing, substring throws.
        String formTag = responseBody.substring(StringsKt.N0(responseBody, "form", 0, false, 6), StringsKt.N0(responseBody, "method='POST'", 0, false, 6));
        Intrinsics.f(formTag, "substring(...)");
        Pattern actionPattern = Pattern.compile("form.*action=\"(.*)\"");
        Intrinsics.f(actionPattern, "compile(...)");
        String action = actionPattern.matcher(formTag).replaceFirst("$1");
        Intrinsics.f(action, "replaceFirst(...)");

        if (phoneForm) {
            return new PhoneForm(LoginFormType.FORM_PHONE, parameters, action, error);
        } else {
            return new PasswordForm(LoginFormType.FORM_PASSWORD, parameters, action, error);
        }
    }
}
