// Stand-in for the Lotus Domino Java API (View); no Domino server is reached.
package lotus.domino;

public interface View {
    Document getDocumentByKey(Object key) throws NotesException;
    Document getDocumentByKey(Object key, boolean exact) throws NotesException;
    Document getFirstDocument() throws NotesException;
    Document getNextDocument(Document doc) throws NotesException;
    ViewEntryCollection getAllEntries() throws NotesException;
    void recycle() throws NotesException;
}
