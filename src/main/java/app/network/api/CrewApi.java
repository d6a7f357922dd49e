package app.network.api;

/**
 * The crew (mgm) API as the core graph provides it (CoreDependencies.getCrewApi) and the app
 * component hands it on: the crew members, the subscription's mgm and the crew invite.
 */
public interface CrewApi extends app.api.MgmApi {
}
