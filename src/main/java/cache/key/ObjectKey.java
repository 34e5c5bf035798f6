/*
 * Glide cache key wrapping any non-null object. Equality and hashing follow the object's own
 * equals and hashCode, while the disk cache digest uses its toString text.
 */
package cache.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey
    implements Key
{
  private final Object key;
  
  public ObjectKey(Object key)
  {
    // Rejects null up front, so later calls can dereference key without checks.
    this.key = Preconditions.checkNotNull(key);
  }
  
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest)
  {
    // The bytes come from toString encoded with the Key interface's CHARSET, so the digest changes
    // exactly when that text changes.
    messageDigest.update(key.toString().getBytes(CHARSET));
  }
  
  @Override
  public boolean equals(Object other)
  {
    if ((other instanceof ObjectKey)) {
      ObjectKey that = (ObjectKey)other;
      return key.equals(that.key);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return key.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "ObjectKey{object=" + key + "}";
  }
}
