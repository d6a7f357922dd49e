package inbox

import java.io.Serializable

/** An entry of the inbox that the navigator opens; it travels to its screen as an intent extra. */
interface InboxItem : Serializable
