package a0;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayDeque;

import navigation.DestinationGraph;
import navigation.ImageSource;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for androidx.navigation's NavInflater: b reads a graph resource (navigation, fragment
 * and action elements) into DestinationGraph and ImageSource objects.
 */
public final class B_2 {
    public final Context context;
    public final NavigatorProvider provider;

    public B_2(Context context, NavigatorProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public DestinationGraph b(int graphResId) {
        DestinationGraph root = null;
        ArrayDeque<DestinationGraph> open = new ArrayDeque<>();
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
                ImageSource destination = parser.getName().equals("navigation") ? new DestinationGraph() : new ImageSource();
                destination.id = id;
                destination.className = name;
                destination.parent = open.peek();
                if (open.isEmpty()) {
                    root = (DestinationGraph) destination;
                } else {
                    open.peek().children.add(destination);
                }
                if (destination instanceof DestinationGraph) {
                    ((DestinationGraph) destination).startId = target;
                    open.push((DestinationGraph) destination);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        return root;
    }
}
