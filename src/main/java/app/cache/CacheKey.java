/*
 * Immutable key pairing a string with an int position.
 */
package app.cache;

public final class CacheKey implements Key {

   public final String key;
   public final int position;

   public CacheKey(String key, int position) {
      this.key = key;
      this.position = position;
   }


}
