/*
 * Returns a new list on every call, holding seven examples. Their regexes and most sample texts
 * are fixed strings, while the names, the descriptions and the spaces sample are read from the
 * context's string resources.
 */
package app.examples;

import android.content.Context;

import app.models.RegexExample;

import java.util.ArrayList;
import java.util.List;

import sky.programs.regexh.R;

/**
 * The predefined examples, the free entries of the older PredefinidasRecyclerAdapter.
 */
public class ExampleRegexes {

    /**
     * List order is display order. Each entry supplies, in order, the regex, the sample text, the
     * name, the description and the icon.
     */
    public static List<RegexExample> getAll(Context context) {
        List<RegexExample> examples = new ArrayList<>();
        examples.add(new RegexExample("([a-z0-9]+[_a-z0-9\\.-]*[a-z0-9]+)@([a-z0-9-]+(?:\\.[a-z0-9-]+)*\\.[a-z]{2,4})",
                "example@mail.com", context.getString(R.string.email_predefinida),
                context.getString(R.string.email_description_predefinida), R.drawable.ic_email_black_24px));

        // On "+34600123456", group 1 is "+34" and group 2 is "600123456", which is a 6 or 9
        // followed by eight digits.
        examples.add(new RegexExample("(\\+\\d{2})?\\s?([69]{1}\\d{8})",
                "+34600123456", context.getString(R.string.predefinidas_phone_spain),
                context.getString(R.string.predefinidas_phone_spain_description), R.drawable.ic_phone_black_24px));

        // On "#FFAD12", the three groups are "FF", "AD" and "12"; the "#" is optional.
        examples.add(new RegexExample("#?([\\da-fA-F]{2})([\\da-fA-F]{2})([\\da-fA-F]{2})",
                "#FFAD12", context.getString(R.string.predefinida_hexadecimal), context.getString(R.string.predefinida_hexadecimal_descripcion),
                R.drawable.ic_hexadecimal));

        // Matches leading whitespace, trailing whitespace and all but the last character of an
        // inner run. With three spaces between two words, the middle alternative takes two of
        // them, so removing every match leaves one space.
        examples.add(new RegexExample("(?:^\\s\\s*)|(?:\\s+)(?=\\s)|(?:\\s\\s*$)",
                context.getString(R.string.predefinidas_spaces_example), context.getString(R.string.predefinida_spaces),
                context.getString(R.string.predefinida_spaces_description), R.drawable.ic_spaces_predefinidas));

        // The lookaheads require eight or more characters, a digit, a lowercase letter, an
        // uppercase letter and no whitespace; "aErst23s" has exactly eight characters.
        examples.add(new RegexExample("^(?=.{8,})(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s).*$",
                "aErst23s", context.getString(R.string.predefinida_password),
                context.getString(R.string.predefinida_password_description), R.drawable.ic_lock_black_24px));

        examples.add(new RegexExample("^(https?:\\/\\/)?([\\da-z\\.-]+)\\.([a-z\\.]{2,6})([\\/\\w \\?=.-]*)\\/?$",
                "https://example.com/prueba", context.getString(R.string.predefinida_url_name),
                context.getString(R.string.predefinida_url_description), R.drawable.ic_http_black_24px));

        examples.add(new RegexExample("^([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])$",
                "192.168.1.35", context.getString(R.string.predefinida_ip_name),
                context.getString(R.string.predefinida_ip_description), R.drawable.ic_wifi_black_24px));

        return examples;
    }
}
