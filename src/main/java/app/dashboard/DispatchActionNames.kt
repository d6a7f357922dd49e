package app.dashboard

// The names under which DispatchAction's price-plan kind reads the choose-price-plan screen's flow and
// subscription and builds its presentation model in its first state.
typealias TopUpFlow = app.subscription.model.FlowArgs
typealias PricePlanInitialData = app.home.section.SubscriptionContext
typealias ChoosePricePlanState = app.holder.ChoosePricePlanPresentationModel
typealias LoadRequest = app.holder.ChoosePricePlanDefaults
