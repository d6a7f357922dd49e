package mappers

/** The action mappers (app.action.mapper) under the names that the messages' mapper (MessageNotificationMapper) gives them. */
typealias ActionMapper = app.action.mapper.ActionMapper

typealias SimpleActionMapper = app.action.mapper.EntityActionMapper

typealias ContextualActionMapper = app.action.mapper.ContextualActionMapper
