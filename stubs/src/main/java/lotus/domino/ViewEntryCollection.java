// Stand-in for the Lotus Domino Java API (ViewEntryCollection); no Domino server is reached.
package lotus.domino;

public interface ViewEntryCollection {
    ViewEntry getFirstEntry() throws NotesException;
    ViewEntry getNextEntry() throws NotesException;
}
