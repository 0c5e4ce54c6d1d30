package unnamed;

/** The edit in progress on a journal entry. */
final class JournalEditor {
}
