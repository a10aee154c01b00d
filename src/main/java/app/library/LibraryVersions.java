/*
 * Joins a version set into a fixed descriptor at construction; describe adds the pairs currently
 * in the holder's set.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {

    public final String descriptor;
    public final TypedHolder holder;

    public LibraryVersions(Set<LibraryVersion> versions, TypedHolder holder) {
        this.descriptor = joinVersions(versions);
        this.holder = holder;
    }

    /**
     * Pairs print as name/version in set iteration order, with one space between them: (core, 1.2)
     * and (ui, 3) give "core/1.2 ui/3", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            sb.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public String describe() {
        Set<LibraryVersion> versions = holder.getUnmodifiableSet();
        // The holder must carry a HashSet payload; when that set is empty the descriptor is
        // returned without a trailing space.
        if (versions.isEmpty()) {
            return descriptor;
        }
        return descriptor + ' ' + joinVersions(holder.getUnmodifiableSet());
    }
}
