package app.image;

public final class CacheKey {

    public final j9.k_2 key;
    public final jj.i_2 sizeSpec;

    public CacheKey(int permits, j9.k_2 key) {
        this.key = key;
        // Reading jj.j.a makes sure its static state is initialised first.
        int initialized = jj.j.a;
        this.sizeSpec = new jj.i_2(permits, 0);
    }

    /**
     * Every CacheKey equals every other, whatever its key or permits, so a hashed collection holds
     * at most one.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return obj instanceof CacheKey;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return CacheKey.class.hashCode();
    }
}
