// Stand-in for io.realm.RealmList: the list of objects a RealmObject owns (kept with its owner).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
