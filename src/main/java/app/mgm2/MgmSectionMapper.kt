package app.mgm2

/** The crew dashboard's section mapper, which its content use case takes; the use case builds the sections itself and calls none of its members. */
class MgmSectionMapper
