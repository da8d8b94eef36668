// Stand-in for io.realm's RealmQuery (the native engine does not load on a JVM): filters one table of
// the in-memory store; a field name may be a dotted path through linked objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean test(Object value);
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<String> paths = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private String sortPath;
    private Sort sortOrder;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String path, Condition condition) {
        paths.add(path);
        conditions.add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return add(fieldName, v -> Arrays.asList(values).contains(v));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortPath = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public long count() {
        return find().size();
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (RealmObject object : store.table(clazz)) {
                boolean matches = true;
                for (int i = 0; i < conditions.size() && matches; i++) {
                    matches = conditions.get(i).test(valueAt(object, paths.get(i)));
                }
                if (matches) {
                    found.add((E) object);
                }
            }
        }
        if (sortPath != null) {
            Collections.sort(found, (a, b) -> {
                Comparable x = (Comparable) valueAt(a, sortPath);
                Comparable y = (Comparable) valueAt(b, sortPath);
                int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return sortOrder == Sort.DESCENDING ? -order : order;
            });
        }
        return found;
    }

    private static Object valueAt(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            object = RealmStore.read(object, RealmStore.field(object.getClass(), name));
        }
        return object;
    }
}
