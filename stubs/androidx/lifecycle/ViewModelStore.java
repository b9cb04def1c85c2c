package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle's ViewModelStore: the view models of one owner, by key. */
public final class ViewModelStore extends HashMap<String, ViewModel> {
}
