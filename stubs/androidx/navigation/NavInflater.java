package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for androidx.navigation's NavInflater: reads a graph resource (navigation, fragment and
 * action elements) into NavGraph and NavDestination objects.
 */
public final class NavInflater {
    public final Context context;
    public final NavigatorProvider provider;

    public NavInflater(Context context, NavigatorProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * Unlike the real NavInflater, which asks the provider's navigators to create each destination
     * and treats argument, deepLink and include elements specially, this stub ignores the provider
     * and makes every start tag other than action and navigation a plain NavDestination.
     */
    public NavGraph inflate(int graphResId) {
        NavGraph root = null;
        ArrayDeque<NavGraph> open = new ArrayDeque<>();
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG && parser.getName().equals("navigation")) {
                    open.pop();
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0;
                int target = 0;
                String name = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attr = parser.getAttributeName(i);
                    if (attr.equals("name")) {
                        name = parser.getAttributeValue(i);
                    } else if (attr.equals("id")) {
                        id = parser.getAttributeResourceValue(i, 0);
                    } else if (attr.equals("startDestination") || attr.equals("destination")) {
                        target = parser.getAttributeResourceValue(i, 0);
                    }
                }
                if (parser.getName().equals("action")) {
                    open.peek().actions.put(id, target);
                    continue;
                }
                NavDestination destination = parser.getName().equals("navigation") ? new NavGraph() : new NavDestination();
                destination.id = id;
                destination.className = name;
                destination.parent = open.peek();
                if (open.isEmpty()) {
                    root = (NavGraph) destination;
                } else {
                    open.peek().children.add(destination);
                }
                if (destination instanceof NavGraph) {
                    ((NavGraph) destination).startId = target;
                    open.push((NavGraph) destination);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        return root;
    }
}
