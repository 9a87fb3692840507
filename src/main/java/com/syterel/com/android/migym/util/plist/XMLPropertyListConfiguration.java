/*
 * Parses the bundled plist into nested maps, lists, strings and booleans with a pull parser. It
 * then copies the top-level values into the GymConfig singleton and the preferences, and stores
 * one Gym row per entry of the gyms array. Each readValue call leaves the parser on the element's
 * end tag, which lets the enclosing loop step to the next sibling. Any failure, including a
 * missing key or a value of an unexpected type, is caught and reported, and whatever was set
 * before it stays set.
 */
package com.syterel.com.android.migym.util.plist;

import android.content.Context;
import android.util.Xml;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the gym configuration bundled with the app (assets/gym_config.plist, a property list of
 * dict, array, string, true and false), fills GymConfig and the preferences, and saves the
 * chain's gyms.
 */
public class XMLPropertyListConfiguration {

    public static final String PLIST_FILE = "gym_config.plist";

    private XMLPropertyListConfiguration() {
        throw new IllegalStateException("XMLPropertyListConfiguration Utility class");
    }

    @SuppressWarnings("unchecked")
    public static void readPlist(Context context) {
        try (InputStream inputStream = context.getAssets().open(PLIST_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            // The first nextTag lands on the plist root element and the second on its single
            // child, the top-level dict that readValue expects.
            parser.nextTag();
            parser.nextTag();
            Map<String, Object> plist = (Map<String, Object>) readValue(parser);

            String chainId = (String) plist.get("chain_id");
            String chainName = (String) plist.get("chain_name");
            GymConfig gymConfig = GymConfig.getInstance();
            gymConfig.currentChainName(chainName);
            gymConfig.setDefaultScreen((String) plist.get("default_screen"));
            // A missing features or colors dict throws NullPointerException here, and a
            // non-boolean feature throws ClassCastException; both end in the catch below and skip
            // everything after.
            for (Map.Entry<String, Object> feature : ((Map<String, Object>) plist.get("features")).entrySet()) {
                gymConfig.setFeature(feature.getKey(), (Boolean) feature.getValue());
            }
            for (Map.Entry<String, Object> color : ((Map<String, Object>) plist.get("colors")).entrySet()) {
                gymConfig.setColor(color.getKey(), (String) color.getValue());
            }
            Preferences.setCurrentChainIDInPreference(context, chainId);
            Preferences.setPreviousChainNameInPreference(context, chainName);
            // Only a real boolean true counts; a missing key or a string value sets false.
            Preferences.setAggregateApp(context, Boolean.TRUE.equals(plist.get("aggregate_app")));

            List<Gym> gyms = new ArrayList<>();
            // Cleared first so the id list holds only the gyms of this read, even when readPlist
            // runs more than once.
            gymConfig.getGymIds().clear();
            for (Object item : (List<Object>) plist.get("gyms")) {
                Map<String, Object> values = (Map<String, Object>) item;
                Gym gym = new Gym();
                gym.setId((String) values.get("id"));
                gym.setName((String) values.get("name"));
                gym.setShortName((String) values.get("short_name"));
                gym.setAddress((String) values.get("address"));
                gym.setCity((String) values.get("city"));
                gym.setChainId(chainId);
                gym.setChainName(chainName);
                gyms.add(gym);
                gymConfig.getGymIds().add(gym.getId());
            }
            // Saved only after every entry has converted, so a bad entry stores none of the gyms.
            MiGymRepository.getInstance(context).saveAllGymData(gyms);
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * Reads the value whose start tag the parser is on, and leaves the parser on its end tag.
     */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        switch (parser.getName()) {
            case "dict":
                Map<String, Object> dict = new LinkedHashMap<>();
                // Each pass reads a key element's text, steps to the value's start tag and
                // recurses; after the value's end tag, nextTag returns END_TAG at the closing
                // dict. For example, <key>city</key><string>Oslo</string> becomes the entry
                // city=Oslo, and LinkedHashMap keeps file order.
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    String key = parser.nextText();
                    parser.nextTag();
                    dict.put(key, readValue(parser));
                }
                return dict;
            case "array":
                List<Object> array = new ArrayList<>();
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    array.add(readValue(parser));
                }
                return array;
            case "true":
            case "false":
                // Both are empty elements, so nextTag simply moves to their end tag.
                boolean value = parser.getName().equals("true");
                parser.nextTag();
                return value;
            default:
                // Any other tag, such as string or integer, yields its text as a String.
                return parser.nextText();
        }
    }
}
