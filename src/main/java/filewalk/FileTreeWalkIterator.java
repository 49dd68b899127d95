package filewalk;

import java.io.File;
import java.util.Iterator;

import kotlin.collections.AbstractIterator;
import kotlin.io.FileTreeWalk;

/** Walks the files and directories of a {@link FileTreeWalk}, in the walk's order. */
public final class FileTreeWalkIterator extends AbstractIterator<File> {
    private final Iterator<File> files;

    public FileTreeWalkIterator(FileTreeWalk walk) {
        this.files = walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
